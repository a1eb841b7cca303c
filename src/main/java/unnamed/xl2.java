package unnamed;

import kotlin.reflect.KClass;

/** Statics the R8 build merged under one name: a is Kotlin's class reference of a Java class. */
public final class xl2 {
    private xl2() {
    }

    public static KClass a(Class type) {
        return KClasses.of(type);
    }
}
