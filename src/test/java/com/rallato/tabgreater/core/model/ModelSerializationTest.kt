/*
 * Checks that market keys are built and validated as "exchange:BASE/QUOTE" text, and that models
 * and exchange DTOs decode from JSON with the expected defaults and failures. Both tests share one
 * lenient Json instance and reach each generated serializer through an unchecked cast.
 */
package com.rallato.tabgreater.core.model

import com.rallato.tabgreater.core.exchange.binance.BookTickerDto
import com.rallato.tabgreater.core.exchange.gate.GateTickerDto
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import unnamed.AssetClass
import unnamed.ExchangeId

@Suppress("UNCHECKED_CAST")
class ModelSerializationTest {
    /**
     * ignoreUnknownKeys lets the Gate payload carry "extra" without a decoding error. Only unknown
     * keys are tolerated: a missing required key still throws, as the last test shows.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * Casts a star-typed serializer to the type the caller names. The cast is unchecked, so a
     * wrong T fails only when the decoded value is used.
     */
    private fun <T> serializer(s: KSerializer<*>) = s as KSerializer<T>

    @Test
    fun marketKeyIsMadeCheckedAndReadBack() {
        // The lowercase base and quote come back upper-cased behind the exchange prefix, as the
        // next assertion shows.
        val key = `MarketKey$Companion`.create(ExchangeId.BINANCE, "btc", "usdt")
        assertEquals("binance:BTC/USDT", key)
        assertEquals(key, `MarketKey$Companion`.validatedOrNull(key))
        // Three rejected shapes: no exchange prefix, an exchange name that is not known, and an
        // empty quote after the slash.
        assertNull(`MarketKey$Companion`.validatedOrNull("BTC/USDT"))
        assertNull(`MarketKey$Companion`.validatedOrNull("nowhere:BTC/USDT"))
        assertNull(`MarketKey$Companion`.validatedOrNull("gate:BTC/"))

        val market = Market(key, "BTCUSDT", 2, 0.01, true, AssetClass.STOCK, "BTC")
        val marketSerializer = serializer<Market>(Market.`$serializer`.INSTANCE)
        val text = json.encodeToString(marketSerializer, market)
        assertEquals(market, json.decodeFromString(marketSerializer, text))
        // Swapping the key in the encoded text leaves the stored key without its exchange. The
        // test expects decoding to fail with IllegalArgumentException, not to produce a Market.
        assertThrows(IllegalArgumentException::class.java) {
            json.decodeFromString(marketSerializer, text.replace(key, "BTC/USDT"))
        }
    }

    @Test
    fun exchangeDtoTakesDefaultsAndRequiresItsKey() {
        val gate = json.decodeFromString(
            serializer<GateTickerDto>(GateTickerDto.`$serializer`.INSTANCE),
            """{"currency_pair":"BTC_USDT","last":"101.5","extra":1}""",
        )
        assertEquals("BTC_USDT", gate.currencyPair)
        assertEquals("101.5", gate.last)
        assertNull(gate.lowestAsk)

        val books = serializer<BookTickerDto>(BookTickerDto.`$serializer`.INSTANCE)
        // askPrice is absent here and comes back as "0", while Gate's absent lowestAsk above comes
        // back null.
        val book = json.decodeFromString(books, """{"symbol":"BTCUSDT","bidPrice":"100"}""")
        assertEquals("100", book.bidPrice)
        assertEquals("0", book.askPrice)
        val missing = assertThrows(SerializationException::class.java) {
            json.decodeFromString(books, """{"bidPrice":"100"}""")
        }
        // The payload lacks both symbol and askPrice, yet only symbol is reported, because
        // askPrice has a default.
        assertEquals(listOf("symbol"), (missing as MissingFieldException).missingFields)
    }
}
