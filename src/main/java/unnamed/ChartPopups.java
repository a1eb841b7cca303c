package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The chart's dialogs: the text of a note drawing, and the confirmation before all drawings go. */
public final class ChartPopups {
    private ChartPopups() {
    }

    public static void showTitled(String tool, Function1 onConfirm, Function0 onDismiss, boolean fullscreen, Composer composer, int changed) {
        ChartPartsKt.textPrompt(tool, onConfirm, onDismiss, composer, 0);
    }

    public static void showCheckbox(String title, Function0 onConfirm, Function0 onDismiss, boolean enabled, boolean fullscreen,
            Composer composer, int changed) {
        ChartPartsKt.clearDrawingsConfirm(title, onConfirm, onDismiss, enabled, composer, 0);
    }
}
