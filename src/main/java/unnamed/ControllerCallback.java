package unnamed;

import android.view.View;

import androidx.core.view.SoftwareKeyboardControllerCompat;

/** The soft keyboard controller of a window's view, as androidx.core's insets controllers take it. */
public final class ControllerCallback {
    public final View view;
    public final SoftwareKeyboardControllerCompat keyboard;

    public ControllerCallback(View view) {
        this.view = view;
        this.keyboard = new SoftwareKeyboardControllerCompat(view);
    }
}
