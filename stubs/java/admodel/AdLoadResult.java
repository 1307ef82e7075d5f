// Stand-in for the ad SDK wrapper's native ad load result; never created, since no ad ever loads.
package admodel;

public class AdLoadResult {
}
