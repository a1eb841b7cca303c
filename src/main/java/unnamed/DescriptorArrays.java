package unnamed;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.Platform_commonKt;

/** kotlinx.serialization's compactArray: the list as an array, or the shared empty one. */
public final class DescriptorArrays {
    private DescriptorArrays() {}

    public static SerialDescriptor[] compact(List descriptors) {
        return Platform_commonKt.compactArray(descriptors);
    }
}
