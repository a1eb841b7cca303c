/*
 * Turns a laid-out node's coordinates into its rectangle in window space and writes it into the
 * first element of the Bounds array given at construction, replacing whatever an earlier layout
 * pass stored there.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Layout callbacks: 10 keeps the chart area's bounds in the window (slot 0), for the share capture. */
public final class a0 implements Function1 {
    public final int kind;
    public final Object target;

    public a0(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object coordinates) {
        // Window bounds include every ancestor's offset, so the stored rectangle moves when a
        // parent scrolls or repositions.
        Rect bounds = LayoutCoordinatesKt.boundsInWindow((LayoutCoordinates) coordinates);
        ((Bounds[]) target)[0] = new Bounds(bounds.getLeft(), bounds.getTop(), bounds.getRight(), bounds.getBottom());
        return Unit.INSTANCE;
    }
}
