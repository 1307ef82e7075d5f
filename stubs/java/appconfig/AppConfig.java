// Stand-in for the ad SDK wrapper's global configuration: holds the debug switch.
package appconfig;

public class AppConfig {
    public static boolean debugMode;

    private AppConfig() {
    }

    public static void setDebugMode(boolean debugMode) {
        AppConfig.debugMode = debugMode;
    }
}
