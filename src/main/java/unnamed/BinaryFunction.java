package unnamed;

import kotlin.jvm.functions.Function2;

/** Kotlin's Function2 under the name its callers use (invoke(p1, p2)). */
public interface BinaryFunction<P1, P2, R> extends Function2<P1, P2, R> {
}
