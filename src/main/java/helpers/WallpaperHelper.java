/*
 * Wraps one Activity in a public final field set by the constructor; it has no other state or
 * behaviour.
 */
package helpers;

import android.app.Activity;

/**
 * The older wallpaper viewer's helper. That viewer only creates it, so it holds the screen and
 * nothing more.
 */
public class WallpaperHelper {
    public final Activity activity;

    public WallpaperHelper(Activity activity) {
        this.activity = activity;
    }
}
