// Stand-in for the ad SDK wrapper's attribution options: it only holds what it is given.
package adconfig;

public class AnalyticsOptions {
    private final boolean enabled;
    private final String adjustToken;

    public AnalyticsOptions(boolean enabled, String adjustToken) {
        this.enabled = enabled;
        this.adjustToken = adjustToken;
    }
}
