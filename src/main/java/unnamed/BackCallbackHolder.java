package unnamed;

import android.window.OnBackInvokedCallback;

/** A platform back callback under its callers' name. */
public interface BackCallbackHolder extends OnBackInvokedCallback {
}
