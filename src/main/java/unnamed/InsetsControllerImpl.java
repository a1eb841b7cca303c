package unnamed;

import android.os.Build;
import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

/**
 * The insets controller of a window (the platform's WindowInsetsController from API 30, kept in
 * insetsController; null below), handing on to androidx.core's WindowInsetsControllerCompat.
 */
public class InsetsControllerImpl extends InsetsController {
    public final Object insetsController;

    public InsetsControllerImpl(Window window, ControllerCallback callback, int variant) {
        super(new WindowInsetsControllerCompat(window, callback.view));
        this.insetsController = Build.VERSION.SDK_INT >= 30 ? window.getInsetsController() : null;
    }

    @Override
    public void setLightStatusBars(boolean isLight) {
        compat.setAppearanceLightStatusBars(isLight);
    }

    @Override
    public void setNavigationBarsLight(boolean isLight) {
        compat.setAppearanceLightNavigationBars(isLight);
    }

    @Override
    public void applyBehavior() {
        compat.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
