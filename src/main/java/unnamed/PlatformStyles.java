package unnamed;

import androidx.compose.ui.text.PlatformTextStyle;

/** The platform text style of the app's typography: no extra font padding, so line heights hold. */
public final class PlatformStyles {
    public static final PlatformTextStyle DEFAULT = new PlatformTextStyle(false);

    private PlatformStyles() {
    }
}
