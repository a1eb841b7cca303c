package com.rallato.tabgreater.feature.chart

import kotlinx.serialization.Serializable

/**
 * One request from the chart page: [method] names it, [payload] is its JSON body, [id] pairs it
 * with the reply. [seq] is the market sequence the page was showing when it asked; [sessionId]
 * and [drawingGeneration] are checked when present.
 */
@Serializable
data class Req(
    val id: String? = null,
    val method: String,
    val payload: String = "{}",
    val seq: Long = 0L,
    val sessionId: Long? = null,
    val drawingGeneration: Long? = null,
)

/** The page's request for live bars of a market and period, shaped like [GetBarsReq]. */
@Serializable
data class SubscribeBarReq(
    val exchange: String,
    val ticker: String,
    val span: Int,
    val unit: String,
)

/** The symbol as the chart page takes it (its SymbolInfo). */
@Serializable
data class ChartSymbol(
    val pricePrecision: Int,
    val exchange: String,
    val ticker: String,
    val name: String,
)
