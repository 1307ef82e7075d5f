// Stand-in for the ad SDK wrapper's configuration: builds ad requests, never in test mode, and
// converts dp to pixels for ad containers.
package ads;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public class AdConfig {
    public static boolean testMode = false;

    /** Whether the fallback ad networks may be used; there are none here. */
    public static boolean isEnabled() {
        return false;
    }

    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public AdRequest build() {
        return new AdRequest();
    }
}
