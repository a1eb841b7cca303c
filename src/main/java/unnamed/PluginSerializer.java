package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;

/** kotlinx.serialization's GeneratedSerializer (childSerializers, typeParametersSerializers). */
public interface PluginSerializer extends GeneratedSerializer {
}
