package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The status panel's content: its message, and a retry button for a failure that can be retried. */
public final class ChartStatusLambda implements Function2 {
    public final int messageRes;
    public final ChartUiState state;
    public final Function0 onRetry;

    public ChartStatusLambda(int messageRes, ChartUiState state, Function0 onRetry) {
        this.messageRes = messageRes;
        this.state = state;
        this.onRetry = onRetry;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ChartPartsKt.statusContent(messageRes, state, onRetry, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
