/*
 * Recomposition callback that holds the ten arguments of a wv.c call and the caller's changed
 * flags. When it is invoked with a Composer, it replays that call with the same captured values,
 * so a replay always sees the state from the moment the callback was built. The composer is not
 * stored; the one handed to invoke is used.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.rallato.tabgreater.feature.chart.DrawingState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DrawingStateLambda implements Function2 {
    public final DrawingState drawingState;
    public final MagnetMode chartState;
    public final boolean isEnabled;
    public final Function1 onDrawing;
    public final Function1 onTap;
    public final Function1 onLongPress;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final boolean isSelected;
    public final boolean isLocked;
    /**
     * Changed flags from the original call. Bit 0 is forced on when the callback is invoked; for
     * example, 0x6 becomes 0x7 before updateChangedFlags.
     */
    public final int flags;

    public DrawingStateLambda(DrawingState drawingState, MagnetMode chartState, boolean isEnabled, Function1 onDrawing,
                              Function1 onTap, Function1 onLongPress, Function0 onDismiss, Function0 onConfirm,
                              boolean isSelected, boolean isLocked, int flags) {
        this.drawingState = drawingState;
        this.chartState = chartState;
        this.isEnabled = isEnabled;
        this.onDrawing = onDrawing;
        this.onTap = onTap;
        this.onLongPress = onLongPress;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.isSelected = isSelected;
        this.isLocked = isLocked;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object changedPtr) {
        Composer composer = (Composer) obj;
        ((Integer) changedPtr).getClass();
        // Bit 0 of flags is always set before updateChangedFlags. The Integer argument is only null-checked;
        // its value is never read.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        // The arguments must stay in the order that wv.c declares, ending with the composer and
        // flags that invoke supplies.
        wv.c(drawingState, chartState, isEnabled, onDrawing, onTap, onLongPress, onDismiss, onConfirm, isSelected, isLocked,
                composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
