/*
 * Applies bar appearance and swipe behaviour straight to a platform WindowInsetsController.
 */
package unnamed;

import android.view.WindowInsetsController;

/** The platform WindowInsetsController calls of androidx.core's insets controller (API 30 and up). */
public final class InsetsCompat {
    private InsetsCompat() {}

    /**
     * The mask covers only the light-status-bars flag, so passing that flag turns light status
     * bars on, 0 turns them off, and other appearance bits stay unchanged.
     */
    public static void applyStatusBarAppearance(WindowInsetsController controller, int appearance) {
        controller.setSystemBarsAppearance(appearance, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    public static void applyNavigationBarAppearance(WindowInsetsController controller, int appearance) {
        controller.setSystemBarsAppearance(appearance, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    public static void applyBehavior(WindowInsetsController controller) {
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
