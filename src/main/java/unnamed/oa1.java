package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;

/** Statics the R8 build merged under one name: p RectangleShape. (d, the settings screen's import dialog, is in the h-settings branch.) */
public final class oa1 {
    public static final Shape p = RectangleShapeKt.getRectangleShape();

    private oa1() {
    }

    public static void d(ImportState state, Function0 onConfirm, Function0 onDismiss, Function0 onCancel, Modifier modifier,
            Composer composer, int changed) {
        SettingsDialogs.importDialog(state, onConfirm, onDismiss, onCancel, modifier, composer, changed);
    }
}
