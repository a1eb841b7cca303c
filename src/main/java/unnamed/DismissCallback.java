package unnamed;

import kotlin.jvm.functions.Function0;

/** Kotlin's Function0 under its callers' name (invoke()). */
public interface DismissCallback extends Function0 {
}
