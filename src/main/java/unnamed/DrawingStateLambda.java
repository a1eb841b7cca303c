package unnamed;

import com.rallato.tabgreater.feature.chart.DrawingState;

/**
 * Holds every argument so i can repeat the wv.c call with a new composer. Fields go to wv.c in
 * constructor order, followed by the composer and the adjusted flags.
 */
public final class DrawingStateLambda implements jx0 {
    public final DrawingState drawingState;
    public final ChartOptions chartState;
    public final boolean isEnabled;
    public final fx0 onDrawing;
    public final fx0 onTap;
    public final fx0 onLongPress;
    public final uw0 onDismiss;
    public final uw0 onConfirm;
    public final boolean isSelected;
    public final boolean isLocked;
    public final int flags;

    public DrawingStateLambda(DrawingState drawingState, ChartOptions chartState, boolean isEnabled, fx0 onDrawing,
                              fx0 onTap, fx0 onLongPress, uw0 onDismiss, uw0 onConfirm,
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
    public final Object i(Object obj, Object changedPtr) {
        by0 composer = (by0) obj;
        ((Integer) changedPtr).getClass();
        // Bit 0 of flags is always set before bj1.M. The Integer argument is only null-checked;
        // its value is never read.
        int updatedFlags = bj1.M(flags | 1);
        wv.c(drawingState, chartState, isEnabled, onDrawing, onTap, onLongPress, onDismiss, onConfirm, isSelected, isLocked,
                composer, updatedFlags);
        return bt3.a;
    }
}
