/*
 * Lets Java callers collect a StateFlow without passing a context.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlinx.coroutines.flow.StateFlow;

/** Compose's StateFlow.collectAsState() in the default context. */
public final class FlowCollectors {
    private FlowCollectors() {
    }

    public static State collectAsState(StateFlow flow, Composer composer) {
        // The final 1 marks the context as omitted, so the null becomes the default, and 0 passes
        // no changed flags.
        return SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }
}
