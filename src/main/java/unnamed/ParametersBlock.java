package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;

import kotlin.jvm.functions.Function0;

/** Koin parameters of a screen's view model (kind 1: the watchlist id the search adds to). */
public final class ParametersBlock implements Function0<ParametersHolder> {
    public final int kind;
    public final long value;

    public ParametersBlock(int kind, long value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public ParametersHolder invoke() {
        return ParametersHolderKt.parametersOf(value);
    }
}
