package com.rallato.tabgreater.core.model

/**
 * A market's latest 24-hour ticker as an exchange reports it.
 *
 * [symbol] is the market key (`"<exchange>:<base>/<quote>"`), [price] the last trade price,
 * [open] the price 24 hours ago, [changePct] the 24-hour change in percent, [timestamp] the
 * exchange's time of the values in epoch milliseconds. Fields an exchange does not send are null.
 */
data class Ticker(
    @JvmField val symbol: String,
    @JvmField val price: Double,
    @JvmField val open: Double?,
    @JvmField val high: Double?,
    @JvmField val low: Double?,
    @JvmField val volume: Double?,
    @JvmField val quoteVolume: Double?,
    @JvmField val changePct: Double?,
    @JvmField val bid: Double?,
    @JvmField val ask: Double?,
    @JvmField val timestamp: Long,
)
