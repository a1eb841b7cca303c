package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The text prompt's dismiss (kind 3): the drawing that asked for text goes, and the prompt counts as handled. */
public final class DrawingLambda implements Function0 {
    public final String promptId;
    public final ChartViewModel viewModel;
    public final State dismissed;
    public final int kind;

    public DrawingLambda(String promptId, ChartViewModel viewModel, State dismissed, int kind) {
        this.promptId = promptId;
        this.viewModel = viewModel;
        this.dismissed = dismissed;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        viewModel.dismissDrawingText(promptId);
        ((MutableState) dismissed).setValue(promptId);
        return Unit.INSTANCE;
    }
}
