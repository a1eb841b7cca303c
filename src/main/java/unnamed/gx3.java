package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 9: the checkerboard drawn behind the widget preview, so that its transparency shows. */
public final class gx3 implements Function1 {
    public final int kind;

    public gx3(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        ConfigControls.drawCheckerboard((DrawScope) scope);
        return Unit.INSTANCE;
    }
}
