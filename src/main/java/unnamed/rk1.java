/*
 * Picks one of two jobs by kind: kind 2 fills a LazyRow with colour swatches and forwards each
 * tapped colour to onSelect, and every other kind draws a sparkline of the stored values. The
 * constructor used decides what color and data hold, so kind has to agree with it.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Blocks by kind: 2 the background swatches (LazyRow content) calling onSelect with the colour
 * tapped, 3 the preview sparkline's drawing.
 */
public final class rk1 implements Function1 {
    public final int kind;
    public final long color;
    public final Object data;

    public rk1(long selectedArgb, Function1 onSelect, int kind) {
        this.kind = kind;
        this.color = selectedArgb;
        this.data = onSelect;
    }

    public rk1(float[] values, long lineColor, int kind) {
        this.kind = kind;
        this.color = lineColor;
        this.data = values;
    }

    @Override
    public final Object invoke(Object receiver) {
        // Any kind but 2 takes the sparkline branch, which casts data to float[].
        if (kind == 2) {
            Function1 onSelect = (Function1) data;
            ConfigControls.swatchItems((LazyListScope) receiver, color, argb -> {
                onSelect.invoke(argb);
                return Unit.INSTANCE;
            });
        } else {
            ConfigControls.drawSparkline((DrawScope) receiver, (float[]) data, color);
        }
        return Unit.INSTANCE;
    }
}
