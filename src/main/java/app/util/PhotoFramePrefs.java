/*
 * Keeps a lazily created, process-wide wrapper around the "photo_frame_pref" SharedPreferences
 * file, with setters that commit synchronously and plain getters. applyLanguage reads the stored
 * code under languageKey and switches the locale of the given context's resources. It reads
 * through getInstance, so it uses the singleton's file even when called on an instance built with
 * another name.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import java.util.Locale;

public class PhotoFramePrefs {

    public static PhotoFramePrefs instance;
    public SharedPreferences prefs;

    public static String firstTimeKey = "is_first_time";
    public static String languageKey = "selected_language";

    public static String callFromLanguageKey="is_call_from_language";

    public PhotoFramePrefs(Context context, String name, int mode) {
        prefs = context.getSharedPreferences(name, mode);
    }

    public static PhotoFramePrefs getInstance(Context context) {
        // Only the first caller's context is used to open the file; later contexts passed here are
        // ignored.
        if (instance == null)
            instance = new PhotoFramePrefs(context, "photo_frame_pref", Context.MODE_PRIVATE);
        return instance;
    }

    public int saveString(String key, String value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        // commit writes synchronously; its boolean result is dropped and 0 is always returned.
        editor.commit();
        return 0;
    }

    public void applyLanguage(Context context){
        String language = "en";

        // Codes compare case-insensitively, so a stored "FR" yields "fr"; any code other than es,
        // in, pt, fr or ar, including a missing one, falls back to "en".
        if (!getInstance(context).getStoredStringOrDefault(languageKey,"en").equalsIgnoreCase("en")) {
            if (getInstance(context).getStoredStringOrDefault(languageKey,"en").equalsIgnoreCase("es")) {
                language = "es";
            }

            else if (getInstance(context).getStoredStringOrDefault(languageKey,"en").equalsIgnoreCase("in")) {
                language = "in";
            }

            else if (getInstance(context).getStoredStringOrDefault(languageKey,"en").equalsIgnoreCase("pt")) {
                language = "pt";
            }

            else if (getInstance(context).getStoredStringOrDefault(languageKey,"en").equalsIgnoreCase("fr")) {
                language = "fr";
            }

            else if (getInstance(context).getStoredStringOrDefault(languageKey,"en").equalsIgnoreCase("ar")) {
                language = "ar";
            }


        }

        Locale locale = new Locale(language);
        // setDefault changes the JVM default locale for the whole process, not only this context.
        Locale.setDefault(locale);
        // A fresh Configuration carries only the locale, and the change reaches just this
        // context's Resources, so every other context needs its own call.
        Configuration config = new Configuration();
        config.locale = locale;
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
    }

    public int saveBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.commit();
        return 0;
    }

    /**
     * Behaves exactly like saveString.
     */
    public int saveStringChecked(String key, String value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.commit();
        return 0;
    }

    public void setString(String key, String value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public boolean getBoolean(String tag, boolean defaultValue) {
        return prefs.getBoolean(tag, defaultValue);
    }

    public String getStoredString(String tag, String defaultValue) {
        return prefs.getString(tag, defaultValue);
    }

    /**
     * Behaves exactly like getStoredString.
     */
    public String getStoredStringOrDefault(String tag, String defaultValue) {
        return prefs.getString(tag, defaultValue);
    }


}
