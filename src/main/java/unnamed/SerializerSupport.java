package unnamed;

import kotlinx.serialization.KSerializer;

/** The same helpers as EmptySerializers, under the name a few serializers use. */
public final class SerializerSupport {
    public static final KSerializer[] EMPTY = EmptySerializers.EMPTY;

    private SerializerSupport() {}

    public static KSerializer nullable(KSerializer serializer) {
        return EmptySerializers.nullable(serializer);
    }
}
