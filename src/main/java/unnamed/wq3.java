package unnamed;

import androidx.compose.runtime.Composer;
import androidx.glance.GlanceModifier;
import androidx.glance.ImageProvider;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/** Statics under their R8 names: l the empty serializer array, D nullable(), M Kotlin's listOf, Z the index overflow throw. */
public final class wq3 {
    public static final KSerializer[] l = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    private wq3() {}

    public static KSerializer D(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    public static List M(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** Kotlin's index overflow of a counting loop (throws). */
    public static void Z() {
        CollectionsKt.throwIndexOverflow();
    }


    /** Glance's Image; bit 3 of defaults leaves the content scale at Fit. */
    public static void c(ImageProvider provider, String contentDescription, GlanceModifier modifier, int contentScale, Composer composer, int changed, int defaults) {
        GlanceComposablesKt.GlanceImage(provider, contentDescription, modifier, (defaults & 8) != 0 ? 1 : contentScale, composer, 0);
    }
}
