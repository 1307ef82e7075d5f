// Stand-in for the ad SDK wrapper's loaded native ad; never created, since no ad ever loads.
package admodel;

public class AdData {
}
