package unnamed;

import kotlin.jvm.functions.Function1;

/** Kotlin's Function1 under its callers' name (invoke(value)). */
public interface Transformer extends Function1 {
}
