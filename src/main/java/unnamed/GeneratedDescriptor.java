package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * kotlinx.serialization's plugin-generated descriptor, with the serializer and the lazy type
 * parameter descriptors (built by SerializersProvider kind 1) that SerializersProvider reads.
 */
public class GeneratedDescriptor extends PluginGeneratedSerialDescriptor {
    public final PluginSerializer serializer;
    public final Lazy typeParameterDescriptors;

    public GeneratedDescriptor(String serialName, PluginSerializer serializer, int elementsCount) {
        super(serialName, serializer, elementsCount);
        this.serializer = serializer;
        this.typeParameterDescriptors = LazyKt.lazy(new SerializersProvider(this, 1));
    }
}
