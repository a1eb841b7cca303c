package unnamed;

import android.app.Activity;

/**
 * The start-up window install on API 31 and later (SplashScreen's platform path); the library
 * picks it by the API level when installing.
 */
public final class EdgeToEdgeApi31 extends IntentHolder {
    public EdgeToEdgeApi31(Activity activity) {
        super(activity);
    }
}
