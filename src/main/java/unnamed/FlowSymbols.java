package unnamed;

import kotlinx.coroutines.flow.internal.NullSurrogateKt;

/** kotlinx.coroutines' flow marker objects under the callers' names. */
public final class FlowSymbols {
    /** The marker a channel carries in place of a null value (the library's NULL). */
    public static final Object NULL_SENTINEL = NullSurrogateKt.NULL;

    private FlowSymbols() {}
}
