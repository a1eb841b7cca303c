/*
 * Captures what the confirm callback needs. When the prompt returns text, it first stores that
 * text on the drawing through the view model, then records the prompt id as handled.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The text prompt's confirm (kind 2): the drawing gets the text, and the prompt counts as handled. */
public final class DrawingConfirmLambda implements Function1 {
    public final String promptId;
    public final ChartViewModel viewModel;
    /**
     * Must really be a MutableState, because invoke casts it in order to write the handled prompt
     * id.
     */
    public final State dismissed;
    public final int kind;

    public DrawingConfirmLambda(String promptId, ChartViewModel viewModel, State dismissed, int kind) {
        this.promptId = promptId;
        this.viewModel = viewModel;
        this.dismissed = dismissed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        viewModel.setDrawingText(promptId, (String) text);
        ((MutableState) dismissed).setValue(promptId);
        return Unit.INSTANCE;
    }
}
