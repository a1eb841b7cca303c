package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The clear-drawings dialog's confirm (kind 0): every drawing of the market goes, and the dialog closes. */
public final class VisibilityLambda implements Function0 {
    public final ChartViewModel viewModel;
    public final MutableState visible;
    public final int kind;

    public VisibilityLambda(ChartViewModel viewModel, MutableState visible, int kind) {
        this.viewModel = viewModel;
        this.visible = visible;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        viewModel.sendEvent(ClearDrawings.INSTANCE);
        visible.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
