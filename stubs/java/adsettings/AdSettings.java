// Stand-in for the ad SDK wrapper's settings: it only holds the switches it is given.
package adsettings;

public class AdSettings {
    private static AdSettings instance;

    private boolean appOpenEnabled;
    private boolean resumeEnabled;

    public static synchronized AdSettings getInstance() {
        if (instance == null) {
            instance = new AdSettings();
        }
        return instance;
    }

    public void setAppOpenEnabled(boolean appOpenEnabled) {
        this.appOpenEnabled = appOpenEnabled;
    }

    public void setResumeEnabled(boolean resumeEnabled) {
        this.resumeEnabled = resumeEnabled;
    }
}
