package unnamed;

import kotlin.jvm.functions.Function0;

/** Kotlin's Function0 under its R8 name (invoke()). */
public interface uw0 extends Function0 {
}
