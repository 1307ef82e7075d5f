package com.zenmetor.happymoddance.permissions;

import android.util.Log;

import java.io.Serializable;

/**
 * Static helper for permission log messages and dialog settings; it is never instantiated.
 */
public class PermissionLogger {
    private static final String TAG = "Permissions";

    /**
     * Enable or disable logging (default: true)
     */
    public static boolean loggingEnabled = true;

    /**
     * Log a permission-related message
     *
     * @param message The message to log
     */
    public static void log(String message) {
        // Messages are dropped while loggingEnabled is false. The flag is a public static, so one
        // caller switching it affects every later call in the process.
        if (loggingEnabled) {
            Log.d(TAG, message);
        }
    }

    /**
     * Configuration class for the permission dialog.
     * Holds text strings and behavior options.
     */
    public static class PermissionDialogConfig implements Serializable {

        /**
         * Text for the settings button (default: "Settings")
         */
        public String settingsButtonText = "Settings";

        /**
         * Dialog title text (default: "Permissions Required")
         */
        public String title = "Permissions Required";


        /**
         * Rationale title text (default: "Permissions Required")
         */
        public String rationaleTitle = "Permissions Required";

        /**
         * Dialog message text
         */
        public String message = "Required permission(s) have been set not to ask again! Please provide them from settings.";

        /**
         * Defaults to true
         */
        public boolean cancelable = true;

        /**
         * Defaults to false
         */
        public boolean finishOnDeny = false;

        /**
         * Creates a default configuration.
         */
        public PermissionDialogConfig() {
            // Default values are already set above
        }
    }
}
