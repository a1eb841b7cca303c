/*
 * Forwards a single call to kotlinx.serialization's descriptor hashing and adds nothing of its
 * own.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt;

/** kotlinx.serialization's descriptor hash (name, elements and type parameters). */
public final class DescriptorHashing {
    private DescriptorHashing() {}

    /**
     * Both arguments pass through unchanged, so the result is whatever the library computes for
     * them.
     */
    public static int hashCodeOf(SerialDescriptor descriptor, SerialDescriptor[] typeParameters) {
        return PluginGeneratedSerialDescriptorKt.hashCodeImpl(descriptor, typeParameters);
    }
}
