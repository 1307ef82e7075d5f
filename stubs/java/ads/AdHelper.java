// Stand-in for the ad SDK wrapper's consent/initialisation helper: reports it is ready at once.
package ads;

import android.app.Activity;

import adcallback.AdHelperListener;

public class AdHelper {
    public AdHelper(Activity activity) {
    }

    public void init(AdHelperListener listener) {
        listener.onResult(true);
    }
}
