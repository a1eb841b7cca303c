package unnamed;

import kotlin.reflect.KClass;

/** Kotlin's class reflection (getOrCreateKotlinClass) under the name the callers use. */
public final class Reflection {
    private Reflection() {}

    public static KClass of(Class type) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type);
    }
}
