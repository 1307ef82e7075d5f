// Stand-in for the ad SDK wrapper's process-wide state.
package prefs;

public class AppState {
    /** Whole days since the install time was recorded (see AppPrefs.getInstallState). */
    public static int installState;

    private AppState() {
    }
}
