package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import com.rallato.tabgreater.feature.chart.DrawingState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The drawing toolbar over the chart under its R8 name (c): [onDrawing] sends a drawing command;
 * [onDismiss] ends drawing and the selection. Its restart lambda is DrawingStateLambda.
 */
public final class wv {
    private wv() {
    }

    public static void c(DrawingState drawingState, MagnetMode magnet, boolean enabled, Function1 onDrawing, Function1 onTap,
            Function1 onLongPress, Function0 onDismiss, Function0 onConfirm, boolean isSelected, boolean isLocked, Composer composer,
            int flags) {
        composer = composer.startRestartGroup(-1294377114);
        if (composer.shouldExecute(true, flags & 1)) {
            ChartPartsKt.drawingToolbar(drawingState, enabled, onDrawing, isSelected, isLocked, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DrawingStateLambda(drawingState, magnet, enabled, onDrawing, onTap, onLongPress, onDismiss, onConfirm,
                    isSelected, isLocked, flags));
        }
    }
}
