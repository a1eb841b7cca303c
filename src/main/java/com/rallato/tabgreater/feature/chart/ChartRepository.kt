package com.rallato.tabgreater.feature.chart

import kotlinx.coroutines.flow.Flow
import unnamed.ChartDrawingDao
import unnamed.ChartPreferenceSource
import unnamed.ChartSettings
import unnamed.ExchangeAdapter
import unnamed.ExchangeId

/**
 * What chart sessions read and keep: the chart settings ([store]), the exchange adapters by
 * exchange, and each market's drawings in chart_drawings.
 */
internal class ChartRepository(
    private val store: ChartStore,
    private val drawings: ChartDrawingDao,
    private val adapters: Map<ExchangeId, ExchangeAdapter>,
    private val clock: () -> Long = { System.currentTimeMillis() },
) : ChartPreferenceSource {
    override val persistGate: Flow<ChartSettings> get() = store.persistGate

    override fun adapterFor(exchange: ExchangeId): ExchangeAdapter? = adapters[exchange]

    override suspend fun loadDrawings(marketKey: String): String? = drawings.get(marketKey)

    /** A payload without drawings removes the market's row. */
    override suspend fun saveDrawings(marketKey: String, payload: String) {
        val element = runCatching { unnamed.ChartJson.json.parseToJsonElement(payload) }.getOrNull()
        if (element != null && DrawingsCodec.parse(element).isEmpty()) {
            drawings.delete(marketKey)
        } else {
            drawings.save(marketKey, payload, clock())
        }
    }
}
