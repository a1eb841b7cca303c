package com.rallato.tabgreater.core.exchange.kraken

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One row of the WebSocket v2 "ticker" channel's data: prices and volume as numbers, the change
 * over 24 hours absolute and in percent, the time as an ISO-8601 instant when sent.
 */
@Serializable
data class KrakenWsTickerDto(
    val symbol: String,
    val last: Double? = null,
    val change: Double? = null,
    @SerialName("change_pct") val changePct: Double? = null,
    val high: Double? = null,
    val low: Double? = null,
    val volume: Double? = null,
    val vwap: Double? = null,
    val bid: Double? = null,
    val ask: Double? = null,
    val timestamp: String? = null,
)
