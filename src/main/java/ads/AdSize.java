/*
 * Lists the ad formats; all() returns a new array of the seven constants in declaration order.
 */
package ads;

public enum AdSize {
    BANNER,
    MREC,
    LEADERBOARD,
    BANNER_SMART,
    INTERSTITIAL,
    REWARDED_VIDEO,
    INSTREAM_VIDEO;

    public static AdSize[] all() {
        return new AdSize[]{BANNER, MREC, LEADERBOARD, BANNER_SMART, INTERSTITIAL, REWARDED_VIDEO, INSTREAM_VIDEO};
    }
}
