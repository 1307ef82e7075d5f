// Stand-in for the ad SDK wrapper's analytics/ads configuration: it only holds what it is given.
package adconfig;

import android.app.Application;

public class AnalyticsConfig {
    private final Application application;
    private final String environment;
    private AnalyticsOptions options;
    private String facebookToken;
    private String tiktokToken;
    private String appOpenId;

    public AnalyticsConfig(Application application, String environment) {
        this.application = application;
        this.environment = environment;
    }

    public void setOptions(AnalyticsOptions options) {
        this.options = options;
    }

    public void setFacebookToken(String facebookToken) {
        this.facebookToken = facebookToken;
    }

    public void setTiktokToken(String tiktokToken) {
        this.tiktokToken = tiktokToken;
    }

    public void setAppOpenId(String appOpenId) {
        this.appOpenId = appOpenId;
    }
}
