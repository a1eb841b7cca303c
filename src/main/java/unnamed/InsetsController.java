package unnamed;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * androidx.core's WindowInsetsControllerCompat under the name its callers use: the system bars
 * shown or hidden, light or dark, and shown again by a swipe while hidden.
 */
public abstract class InsetsController {
    public final WindowInsetsControllerCompat compat;

    protected InsetsController(WindowInsetsControllerCompat compat) {
        this.compat = compat;
    }

    public abstract void setLightStatusBars(boolean isLight);

    public abstract void setNavigationBarsLight(boolean isLight);

    /** Hidden bars come back for a while on a swipe from the edge. */
    public abstract void applyBehavior();

    public final void configureBehavior() {
        applyBehavior();
    }

    public final void hideBars() {
        compat.hide(WindowInsetsCompat.Type.systemBars());
    }

    public final void showBars() {
        compat.show(WindowInsetsCompat.Type.systemBars());
    }
}
