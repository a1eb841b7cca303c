/*
 * Maps chart settings to and from the Preferences DataStore named "chart". read builds a
 * ChartSettings with a fallback for each field. Each write function sets one key on
 * MutablePreferences inside an edit that its caller runs. Enums are stored by name and lists as
 * comma-joined names, so read parses names back and drops any it does not know.
 * ContentObserverFactory declares the suspend setters that perform such edits.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.rallato.tabgreater.feature.chart.IndicatorSpec

/** The chart settings file. */
val Context.chartDataStore: DataStore<Preferences> by preferencesDataStore(name = "chart")

/** The chart code's names for the settings types. */
typealias ChartSettings = com.rallato.tabgreater.feature.chart.ChartSettings
typealias ChartStyle = CandleOptions
typealias Resolution = Timeframe

/** The chart settings in preferences: one key each; an unknown or missing value reads as its default. */
object ChartSettingsCodec {
    val TIMEFRAME = stringPreferencesKey("timeframe")
    val CANDLE_TYPE = stringPreferencesKey("candle_type")
    val INDICATORS = stringPreferencesKey("indicators")
    val MAGNET = stringPreferencesKey("magnet")
    val LOG_SCALE = booleanPreferencesKey("log_scale")
    val AUTO_SCALE = booleanPreferencesKey("auto_scale")
    val FAVORITES = stringPreferencesKey("favorite_intervals")
    val VISITED = booleanPreferencesKey("visited")

    /** The settings of an empty file. */
    @JvmStatic
    fun defaults(): ChartSettings = read(androidx.datastore.preferences.core.emptyPreferences())

    fun read(prefs: Preferences): ChartSettings {
        // Only a missing key falls back to DEFAULT_SELECTED. Any stored value is split on commas,
        // loses the names the registry lacks, and goes through filterBySelected, even when no name
        // matched.
        val indicators = prefs[INDICATORS]?.let { names ->
            IndicatorRegistry.filterBySelected(names.split(',').mapNotNull { IndicatorRegistry.INDICATORS_BY_NAME[it] })
        } ?: IndicatorRegistry.DEFAULT_SELECTED
        // Unknown labels drop out and sanitize dedupes and sorts the rest. For example,
        // "H1,H1,junk" reads as [H1]. A missing key gives every timeframe.
        val favorites = prefs[FAVORITES]?.let { labels ->
            ResolutionLists.sanitize(labels.split(',').mapNotNull { label -> Timeframe.entries.firstOrNull { it.name == label } })
        } ?: Timeframe.entries.toList()
        // Fallbacks for a missing or unknown key: H1, solid candles, normal magnet, linear scale,
        // auto scale on, and not visited.
        return ChartSettings(
            enumOr(prefs[TIMEFRAME], Timeframe.H1),
            enumOr(prefs[CANDLE_TYPE], CandleOptions.CANDLE_SOLID),
            indicators,
            enumOr(prefs[MAGNET], MagnetMode.NORMAL),
            prefs[LOG_SCALE] ?: false,
            prefs[AUTO_SCALE] ?: true,
            favorites,
            prefs[VISITED] ?: false,
        )
    }

    /**
     * Matches the exact constant name, case included, so null or a renamed constant yields
     * default.
     */
    private inline fun <reified E : Enum<E>> enumOr(name: String?, default: E): E =
        enumValues<E>().firstOrNull { it.name == name } ?: default

    fun writeStyle(prefs: MutablePreferences, style: ChartStyle) { prefs[CANDLE_TYPE] = style.name }
    fun writeAutoScale(prefs: MutablePreferences, enabled: Boolean) { prefs[AUTO_SCALE] = enabled }
    /**
     * Names are written comma-joined in list order, the format read splits.
     */
    fun writeFavorites(prefs: MutablePreferences, intervals: List<Resolution>) { prefs[FAVORITES] = intervals.joinToString(",") { it.name } }
    fun writeLogScale(prefs: MutablePreferences, enabled: Boolean) { prefs[LOG_SCALE] = enabled }
    fun writeMagnetMode(prefs: MutablePreferences, mode: MagnetMode) { prefs[MAGNET] = mode.name }
    fun writeResolution(prefs: MutablePreferences, resolution: Resolution) { prefs[TIMEFRAME] = resolution.name }
    fun writeVisited(prefs: MutablePreferences, visited: Boolean) { prefs[VISITED] = visited }
    fun writeIndicators(prefs: MutablePreferences, indicators: List<IndicatorSpec>) { prefs[INDICATORS] = indicators.joinToString(",") { it.name } }
}

/** The favourite timeframes as the toolbar shows them: each once, shortest first, never none. */
object ResolutionLists {
    /**
     * Duplicates go first, then the rest sort by ascending seconds; sortedBy is stable, so ties
     * keep their order. An empty input becomes every timeframe.
     */
    fun sanitize(intervals: List<Resolution>): List<Resolution> =
        intervals.distinct().sortedBy { it.seconds }.ifEmpty { Timeframe.entries.toList() }
}

/** Writes the chart settings; each setter is one edit of the settings file. */
interface ContentObserverFactory {
    suspend fun setChartStyle(style: ChartStyle)
    suspend fun setAutoScale(enabled: Boolean)
    suspend fun setFavoriteIntervals(intervals: ArrayList<Resolution>)
    suspend fun setLogScale(enabled: Boolean)
    suspend fun setMagnetMode(mode: MagnetMode)
    suspend fun setResolution(resolution: Resolution)
    suspend fun setIndicators(indicators: List<IndicatorSpec>)
}
