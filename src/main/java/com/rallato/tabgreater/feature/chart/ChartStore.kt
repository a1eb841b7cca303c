/*
 * Exposes chart settings kept in a preferences DataStore as a flow and writes each setting back
 * through that store. persistGate decodes every preferences snapshot with ChartSettingsCodec.read.
 * Each setter runs one DataStore edit that passes the mutable preferences to a codec write, so a
 * change reaches collectors of persistGate after the edit commits.
 */
package com.rallato.tabgreater.feature.chart

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import unnamed.ChartSettings
import unnamed.ChartSettingsCodec
import unnamed.ChartStyle
import unnamed.ContentObserverFactory
import unnamed.MagnetMode
import unnamed.Resolution
import unnamed.ResolutionLists
import unnamed.chartDataStore

/** Chart settings persisted in a preferences DataStore. */
internal class ChartStore(val app: Context) : ContentObserverFactory {

    /**
     * A failed read is replaced by empty preferences, so collectors get settings decoded from an
     * empty store instead of an exception. distinctUntilChanged drops snapshots whose decoded
     * settings equal the previous ones, such as edits to keys that ChartSettingsCodec.read
     * ignores.
     */
    val persistGate: Flow<ChartSettings> = blobDao().data
        .catch { emit(emptyPreferences()) }
        .map { prefs -> ChartSettingsCodec.read(prefs) }
        .distinctUntilChanged()

    fun blobDao(): DataStore<Preferences> = app.chartDataStore

    override suspend fun setChartStyle(style: ChartStyle) {
        blobDao().edit { prefs -> ChartSettingsCodec.writeStyle(prefs, style) }
    }

    override suspend fun setAutoScale(enabled: Boolean) {
        blobDao().edit { prefs -> ChartSettingsCodec.writeAutoScale(prefs, enabled) }
    }

    override suspend fun setFavoriteIntervals(intervals: ArrayList<Resolution>) {
        // The list is passed through ResolutionLists.sanitize before the edit, so the stored
        // favourites are the sanitized list rather than the caller's list as given.
        val sanitized = ResolutionLists.sanitize(intervals)
        blobDao().edit { prefs -> ChartSettingsCodec.writeFavorites(prefs, sanitized) }
    }

    override suspend fun setLogScale(enabled: Boolean) {
        blobDao().edit { prefs -> ChartSettingsCodec.writeLogScale(prefs, enabled) }
    }

    override suspend fun setMagnetMode(mode: MagnetMode) {
        blobDao().edit { prefs -> ChartSettingsCodec.writeMagnetMode(prefs, mode) }
    }

    override suspend fun setResolution(resolution: Resolution) {
        blobDao().edit { prefs -> ChartSettingsCodec.writeResolution(prefs, resolution) }
    }

    override suspend fun setIndicators(indicators: List<IndicatorSpec>) {
        blobDao().edit { prefs -> ChartSettingsCodec.writeIndicators(prefs, indicators) }
    }

    /** Marks the chart screen as opened once. */
    suspend fun setVisited(visited: Boolean) {
        blobDao().edit { prefs -> ChartSettingsCodec.writeVisited(prefs, visited) }
    }
}

/** The chart settings store, as the screen's tasks name it. */
internal typealias DefaultChartSettingsRepository = ChartStore
