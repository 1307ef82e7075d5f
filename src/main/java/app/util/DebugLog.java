/*
 * Wraps android.util.Log under the single tag IEMOTES, with every call gated by the global
 * loggingEnabled switch; logInfo and logInfoMessage behave identically.
 */
package app.util;

import android.util.Log;

public class DebugLog {
    public static boolean loggingEnabled = true;

    public static void logInfo(String message) {
        if (!loggingEnabled) return;
        Log.i("IEMOTES", message);
    }

    public static void logError(String message) {
        if (!loggingEnabled) return;
        Log.e("IEMOTES", message);
    }

    public static void logInfoMessage(String message) {
        if (!loggingEnabled) return;
        Log.i("IEMOTES", message);
    }
}
