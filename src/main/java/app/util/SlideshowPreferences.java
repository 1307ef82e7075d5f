package app.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Thin wrapper over one SharedPreferences file. Instances opened with the same name and mode read
 * and write the same stored values.
 */
public class SlideshowPreferences {

    public SharedPreferences prefs;

    public SlideshowPreferences(Context context, String preferencesName, int mode) {
        prefs = context.getSharedPreferences(preferencesName, mode);
    }

    // Save a string value
    public void saveString(String key, String value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        // apply() updates memory at once and writes to disk in the background, so a read right
        // after sees the value.
        editor.apply();
    }

    // Creates a new instance on every call; returns null if the preferences cannot be opened
    public static SlideshowPreferences getInstance(Context context) {
        try {
            return new SlideshowPreferences(context, "slideshow_pref", Context.MODE_PRIVATE);
        } catch (Exception e) {
            return null;
        }
    }

    // Get a string value based on the key
    public String getString(String tag, String defaultValue) {
        return prefs.getString(tag, defaultValue);
    }
}
