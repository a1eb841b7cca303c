package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class RootInsetsHelper {

    /**
     * Returns the root insets for the given view, or null if not yet available.
     */
    public static InsetsCompat
    getRootInsets(View view) {
        // This is null while the view is not attached to a window, and then the method returns
        // null.
        WindowInsets raw = view.getRootWindowInsets();
        if (raw == null) return null;

        InsetsCompat insets = InsetsCompat.fromWindowInsets(null, raw);
        InsetsController insetsController = insets.controller;
        // The controller is attached, rooted, dispatched and finished in this order before the
        // insets are returned.
        insetsController.attach(insets);

        View rootView = view.getRootView();
        insetsController.setRoot(rootView);
        insetsController.dispatch(rootView);
        insetsController.finish();
        return insets;
    }
}
