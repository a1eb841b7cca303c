/*
 * Round-trips a two-watchlist backup through JSON and then reads the raw text. The checks confirm
 * that period, tile size and sort are stored as short strings, and that the format name and
 * version are filled in by defaults and written out.
 */
package com.rallato.tabgreater.core.model.backup

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.DrawingKey
import unnamed.SortModes
import unnamed.TileSize

@Suppress("UNCHECKED_CAST")
class WatchlistBackupTest {
    /**
     * encodeDefaults puts format and version into the text even though the constructor fills them.
     * Without it, root["format"] would be null and the !! below would throw.
     */
    private val json = Json { encodeDefaults = true }
    private val serializer = WatchlistBackup.`$serializer`.INSTANCE as KSerializer<WatchlistBackup>

    @Test
    fun backupIsWrittenAndReadBackWithEnumFieldsAsStrings() {
        val crypto = WatchlistBackupEntry(
            "Crypto", DrawingKey.DAYS_7.value, TileSize.LARGE.key, SortModes.CHANGE.value,
            arrayListOf(WatchlistBackupItem("binance:BTC/USDT", "#FF8800"), WatchlistBackupItem("gate:ETH/USDT", null)),
        )
        val stocks = WatchlistBackupEntry(
            "Stocks", DrawingKey.HOURS_24.value, TileSize.COMPACT.key, SortModes.NAME.value,
            arrayListOf(WatchlistBackupItem("kraken:XAU/USD", null)),
        )
        // Only the timestamp and the entries are passed; format and version take their defaults,
        // checked next.
        val backup = WatchlistBackup(1_700_000_000_000L, arrayListOf(crypto, stocks))
        assertEquals("tabgreater-watchlists", backup.format)
        assertEquals(1, backup.version)

        val text = json.encodeToString(serializer, backup)
        assertEquals(backup, json.decodeFromString(serializer, text))

        // Decoding equality alone would not show how fields are spelled, so the text is parsed as
        // a tree and read key by key.
        val root = json.parseToJsonElement(text).jsonObject
        assertEquals("tabgreater-watchlists", root["format"]!!.jsonPrimitive.content)
        val first = root["watchlists"]!!.jsonArray[0].jsonObject
        // Each enum was passed as its value or key, so the JSON holds those strings; for example,
        // DAYS_7 is written as "7d".
        assertEquals("7d", first["period"]!!.jsonPrimitive.content)
        assertEquals("large", first["tileSize"]!!.jsonPrimitive.content)
        assertEquals("change", first["sort"]!!.jsonPrimitive.content)
        assertEquals(2, first["items"]!!.jsonArray.size)
    }
}
