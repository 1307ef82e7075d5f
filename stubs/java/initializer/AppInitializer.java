// Stand-in for the Firebase app initialiser: there is no Firebase service to set up.
package initializer;

import android.content.Context;

public class AppInitializer {
    private AppInitializer() {
    }

    public static void init(Context context) {
    }
}
