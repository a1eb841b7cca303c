package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.BooleanSerializer;

/** kotlinx.serialization's Boolean serializer, used for nullable Boolean elements. */
public final class BoxedBooleanSerializer {
    public static final KSerializer INSTANCE = BooleanSerializer.INSTANCE;

    private BoxedBooleanSerializer() {}
}
