package com.rallato.tabgreater.core.live

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import unnamed.DrawingKey
import unnamed.SparklineRepository
import unnamed.TickerRepository
import unnamed.WidgetRepository

/**
 * The periodic "widget-refresh" work: fetches the tickers and 24-hour sparklines of the
 * configured widgets' markets and repaints the widgets. Koin's worker factory creates it with its
 * repositories. A failed fetch round is logged and the widgets are repainted from what is cached.
 */
class WidgetRefreshWorker(
    context: Context,
    params: WorkerParameters,
    private val widgets: WidgetRepository,
    private val tickers: TickerRepository,
    private val sparklines: SparklineRepository,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val keys = widgets.loadKeys().first()
        if (keys.isNotEmpty()) {
            round("ticker") { tickers.fetchTickers(keys) }
            round("sparkline") { sparklines.streamTickers(keys, DrawingKey.HOURS_24) }
        }
        val repainted = widgets.refreshAll(false, true)
        Log.i(TAG, "periodic refresh: ${keys.size} key(s), $repainted widget(s) repainted")
        return Result.success()
    }

    private suspend fun round(name: String, block: suspend () -> Unit) {
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w(TAG, "periodic $name round failed", e)
        }
    }

    private companion object {
        const val TAG = "TickerWidget"
    }
}
