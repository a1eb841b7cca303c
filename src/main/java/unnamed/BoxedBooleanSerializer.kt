package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Binance's "permissionSets" (lists of permission names) read as one flag: whether any set names a
 * stock trading group. Written back as one set holding "STOCK" when the flag is on.
 */
object BoxedBooleanSerializer : KSerializer<Boolean> {
    private val sets = ListSerializer(ListSerializer(String.serializer()))

    override val descriptor: SerialDescriptor = sets.descriptor

    override fun deserialize(decoder: Decoder): Boolean =
        decoder.decodeSerializableValue(sets).any { set -> set.any { it.contains("STOCK", ignoreCase = true) } }

    override fun serialize(encoder: Encoder, value: Boolean) {
        encoder.encodeSerializableValue(sets, if (value) listOf(listOf("STOCK")) else emptyList())
    }
}
