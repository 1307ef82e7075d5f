// Stand-in for the ad SDK wrapper's preferences: records when the app was first started.
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPrefs {
    private static final String FILE = "ads_app_prefs";
    private static final String KEY_INSTALL_TIME = "install_time";
    private static final long DAY_MS = 24L * 60 * 60 * 1000;

    private AppPrefs() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /** 0 until setInstallTime has run once. */
    public static long getInstallTime(Context context) {
        return prefs(context).getLong(KEY_INSTALL_TIME, 0L);
    }

    public static void setInstallTime(Context context) {
        prefs(context).edit().putLong(KEY_INSTALL_TIME, System.currentTimeMillis()).apply();
    }

    /** Whole days since the install time; 0 on the day of install or when it is not recorded. */
    public static int getInstallState(Context context) {
        long installTime = getInstallTime(context);
        if (installTime == 0L) return 0;
        return (int) Math.max(0L, (System.currentTimeMillis() - installTime) / DAY_MS);
    }
}
