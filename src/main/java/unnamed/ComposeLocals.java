package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

/** Compose composition locals under the names the screens read: the software keyboard. */
public final class ComposeLocals {
    public static final ProvidableCompositionLocal hostLocal = CompositionLocalsKt.getLocalSoftwareKeyboardController();

    private ComposeLocals() {
    }
}
