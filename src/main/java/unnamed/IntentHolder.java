package unnamed;

import android.app.Activity;

import androidx.core.splashscreen.SplashScreen;

/**
 * Two merged things under one name: kind 13 holds MainActivity's latest intent in {@code state}
 * (a Compose MutableState, null once its link was handled); built with the activity, it installs
 * the start-up window before API 31 (SplashScreen's compat path).
 */
public class IntentHolder {
    public final int kind;
    public final Object state;
    public final Activity activity;

    public IntentHolder(int kind) {
        this.kind = kind;
        this.state = RuntimeHelpers.mutableStateOf(null);
        this.activity = null;
    }

    public IntentHolder(Activity activity) {
        this.kind = 0;
        this.state = null;
        this.activity = activity;
    }

    /** Installs the start-up window on the activity (androidx.core.splashscreen). */
    public void install() {
        SplashScreen.Companion.installSplashScreen(activity);
    }
}
