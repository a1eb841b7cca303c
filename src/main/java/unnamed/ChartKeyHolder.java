package unnamed;

import org.koin.core.parameter.ParametersHolderKt;

import kotlin.jvm.functions.Function0;

/** The Koin parameters of the chart view model: its market key (kind 0). */
public final class ChartKeyHolder implements Function0 {
    public final int kind;
    public final String key;

    public ChartKeyHolder(int kind, String key) {
        this.kind = kind;
        this.key = key;
    }

    @Override
    public Object invoke() {
        return ParametersHolderKt.parametersOf(key);
    }
}
