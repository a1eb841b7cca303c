package unnamed

import unnamed.FlowSymbols.NULL_SENTINEL

class CallbackHandler(
    private val producer: ChannelProducer,
    private val mode: Int
) : ValueCollector {

    override suspend fun emit(value: Any?) {
        // Mode 0 accepts any value; every other mode needs a non-null Map or the cast throws.
        when (mode) {
            // A null value is sent as the null sentinel
            0 -> producer.channel.send(value ?: NULL_SENTINEL)
            else -> producer.channel.send(value as Map<*, *>)
        }
    }
}
