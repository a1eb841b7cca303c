package unnamed;

import androidx.glance.layout.PaddingDimension;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;

/** Statics the R8 build merged under one name: E is kotlinx.serialization's serializerOrNull(KClass). */
public final class dl1 {
    private dl1() {}

    public static KSerializer E(KClass type) {
        return SerializersKt.serializerOrNull(type);
    }

    /** Glance's PaddingDimension of a dp value. */
    public static PaddingDimension K(float value) {
        return GlanceR8Kt.paddingDimension(value);
    }
}
