package unnamed;

import kotlin.jvm.functions.Function0;

/** Gives, by kind, a lazily built value; kind 19 is the serializer of a market's asset class. */
public final class LazyInitializer implements Function0 {
    public final int kind;

    public LazyInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 19) {
            return AssetClass.serializerLazy.getValue();
        }
        throw new IllegalStateException("No value of kind " + this.kind);
    }
}
