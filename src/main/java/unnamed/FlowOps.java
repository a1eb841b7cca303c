package unnamed;

import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** Flow operators under the names their callers use: mapLatest takes a collector block, as transformLatest does. */
public final class FlowOps {
    private FlowOps() {
    }

    public static Flow mapLatest(Flow flow, Function3 block) {
        return FlowKt.transformLatest(flow, block);
    }
}
