// Stand-in for Firebase Remote Config: nothing remote is fetched, and every key reads as "" so
// callers keep their defaults.
package remoteconfig;

import com.google.android.gms.tasks.Task;

public class RemoteConfig {
    private static RemoteConfig instance;

    public static synchronized RemoteConfig getInstance() {
        if (instance == null) {
            instance = new RemoteConfig();
        }
        return instance;
    }

    /** Completes at once, successfully, with nothing activated (false). */
    public Task<Boolean> fetchAndActivate() {
        return new Task<>(false);
    }

    /**
     * The key is ignored; Firebase returns its activated or default value first.
     */
    public String getString(String key) {
        return "";
    }
}
