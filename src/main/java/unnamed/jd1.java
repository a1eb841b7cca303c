package unnamed;

import kotlin.reflect.KClass;

import org.koin.ext.KClassExtKt;

/** Koin's KClass extensions under their R8 name: a is getFullName (the key part of a type). */
public final class jd1 {
    private jd1() {
    }

    public static String a(KClass type) {
        return KClassExtKt.getFullName(type);
    }
}
