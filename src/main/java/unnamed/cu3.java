package unnamed;

import kotlin.reflect.KClass;
import kotlinx.serialization.internal.PlatformKt;

/** Statics the R8 build merged under one name: w tells whether a class is an interface (kotlinx.serialization). */
public final class cu3 {
    private cu3() {}

    public static boolean w(KClass type) {
        return PlatformKt.isInterface(type);
    }
}
