// Stand-in for IronSource's ad info: never created, since no ad ever loads.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {
}
