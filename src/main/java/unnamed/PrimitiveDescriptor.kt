package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor

/** kotlinx.serialization's descriptor of a primitive (name and kind) under its callers' name. */
@OptIn(SealedSerializationApi::class, ExperimentalSerializationApi::class)
class PrimitiveDescriptor(serialName: String, kind: PrimitiveKind) :
    SerialDescriptor by PrimitiveKinds.descriptor(serialName, kind)
