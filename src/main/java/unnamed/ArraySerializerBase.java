package unnamed;

import kotlinx.serialization.KSerializer;

/** The primitive-array serializer base under the name the unsigned array serializers use. */
public abstract class ArraySerializerBase extends PrimitiveArraySerializerBase {
    protected ArraySerializerBase(KSerializer elementSerializer) {
        super(elementSerializer);
    }
}
