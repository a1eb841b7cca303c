package unnamed;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

/**
 * kotlinx.serialization's primitive kinds as fields, and its primitive descriptor (internal to
 * Kotlin, so built here) for PrimitiveDescriptor.
 */
public final class PrimitiveKinds {
    private PrimitiveKinds() {}

    public static final PrimitiveKind BYTE = PrimitiveKind.BYTE.INSTANCE;

    public static SerialDescriptor descriptor(String serialName, PrimitiveKind kind) {
        return new PrimitiveSerialDescriptor(serialName, kind);
    }
}
