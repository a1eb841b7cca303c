/*
 * Produces one lazily needed value for a generated serial descriptor, chosen by kind. Kind 0 gives
 * the child serializers, kind 1 the type-parameter descriptors, and any other kind a hash code
 * computed from the descriptor and those type parameters.
 */
package unnamed;

import java.util.ArrayList;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class SerializersProvider implements ValueProducer {
    public final int kind;
    public final GeneratedDescriptor owner;

    public SerializersProvider(GeneratedDescriptor descriptor, int i) {
        this.kind = i;
        this.owner = descriptor;
    }

    @Override
    public final Object produce() {
        int i = this.kind;
        GeneratedDescriptor descriptor = this.owner;
        switch (i) {
            case 0: {
                PluginSerializer serializer = descriptor.serializer;
                // Either a missing plugin serializer or a null result gives the shared EMPTY
                // array, so callers never receive null.
                KSerializer[] childSerializers = serializer != null ? serializer.childSerializers() : null;
                return childSerializers != null ? childSerializers : EmptySerializers.EMPTY;
            }
            case 1: {
                PluginSerializer serializer = descriptor.serializer;
                KSerializer[] typeSerializers;
                ArrayList arrayList;
                // The assignment inside the condition fetches the type-parameter serializers only
                // when a plugin serializer exists.
                if (serializer != null && (typeSerializers = serializer.typeParametersSerializers()) != null) {
                    arrayList = new ArrayList(typeSerializers.length);
                    for (KSerializer kSerializer : typeSerializers) {
                        arrayList.add(kSerializer.getDescriptor());
                    }
                } else {
                    arrayList = null;
                }
                // When there is no serializer or no type parameters, null is passed to compact.
                return DescriptorArrays.compact(arrayList);
            }
            default:
                // Reads the type-parameter descriptors through typeParameterDescriptors.getValue()
                // and hashes them together with the descriptor.
                return DescriptorHashing.hashCodeOf(descriptor, (SerialDescriptor[]) descriptor.typeParameterDescriptors.getValue());
        }
    }
}
