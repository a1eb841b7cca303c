package unnamed;

import kotlin.jvm.functions.Function0;

/** Kotlin's Function0 under its callers' name: produce() is invoke(). */
public interface ValueProducer extends Function0 {
    Object produce();

    @Override
    default Object invoke() {
        return produce();
    }
}
