package unnamed;

import android.window.OnBackInvokedDispatcher;

/** A window owner (activity, dialog or view) that has a back dispatcher, or null when it has none. */
public interface WindowHost {
    OnBackInvokedDispatcher findOnBackInvokedDispatcher();
}
