package unnamed

import com.rallato.tabgreater.core.model.`MarketKey$Companion`
import com.rallato.tabgreater.feature.chart.ChartPeriod
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import java.util.TimeZone

/** The JSON the chart page and the Kotlin side exchange, and the market key a request names. */
object ChartJson {
    val json = Json {
        ignoreUnknownKeys = true
        encodeDefaults = true
    }

    /** "<exchange>:<ticker>" as a market key, or null when the pair is not a valid key. */
    fun marketKey(exchange: String?, symbol: String?): MarketKey? {
        if (exchange == null || symbol == null) return null
        return `MarketKey$Companion`.validatedOrNull("$exchange:$symbol")?.let { MarketKey(it) }
    }
}

/** The chart JSON, as the scripts that call the page use it. */
val chartJson: Json get() = ChartJson.json

/** A value as a JSON tree. */
object JsonCodec {
    fun <T> encode(json: Json, value: T, serializer: SerializationStrategy<T>): JsonElement =
        json.encodeToJsonElement(serializer, value)
}

/** The chart's periods: the page's (span, unit) for each timeframe and back. */
object ChartPeriods {
    val byTimeframe: Map<Timeframe, ChartPeriod> = linkedMapOf(
        Timeframe.M1 to ChartPeriod(1, "minute"),
        Timeframe.M5 to ChartPeriod(5, "minute"),
        Timeframe.M15 to ChartPeriod(15, "minute"),
        Timeframe.M30 to ChartPeriod(30, "minute"),
        Timeframe.H1 to ChartPeriod(1, "hour"),
        Timeframe.H4 to ChartPeriod(4, "hour"),
        Timeframe.D1 to ChartPeriod(1, "day"),
        Timeframe.W1 to ChartPeriod(1, "week"),
        Timeframe.MN1 to ChartPeriod(1, "month"),
    )
    val byPeriod: Map<ChartPeriod, Timeframe> = byTimeframe.entries.associate { (k, v) -> v to k }
}

/** The page period of each timeframe. */
val periodTable: Map<Timeframe, ChartPeriod> get() = ChartPeriods.byTimeframe

/** map[key], which must be there (Kotlin's getValue with the key first). */
fun <K, V> valueIn(key: K, map: Map<K, V>): V = map.getValue(key)

/** The zone the chart page shows bar times in: the device's. */
val Timeframe.timezone: String get() = TimeZone.getDefault().id

/** Kotlin's substringAfter with the delimiter first. */
object MarketText {
    fun afterDelimiter(delimiter: Char, text: String, missing: String): String = text.substringAfter(delimiter, missing)
}

/** The exchange prefix and the ticker ("BTC/USDT") of a market key. */
data class MarketParts(@JvmField val exchange: String, @JvmField val symbol: String)

/** The parts of a market key. */
fun parseMarketKey(key: String): MarketParts = MarketKey(key).parts()
