// Stand-in for Google Mobile Ads' RewardItem; never handed out, since rewarded ads never pay here.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
