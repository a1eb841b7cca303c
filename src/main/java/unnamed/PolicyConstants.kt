/*
 * Queues a periodic widget refresh, triggers an immediate one, and draws a small line-chart bitmap
 * for widgets. Both trigger methods first call enqueueWidgetRefresh with the application context.
 * Then, only if Koin has been started globally, they launch further work on a CoroutineScope taken
 * from Koin. renderLineChart turns a value history into a bitmap with a gradient fill under a
 * stroked line. shouldRun reports whether the widget repository currently holds any keys.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import android.util.Log
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.rallato.tabgreater.core.live.WidgetRefreshWorker
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import org.koin.core.Koin
import org.koin.core.context.GlobalContext

class PolicyConstants(@JvmField val kind: Int) {
    companion object {
        /** The periodic widget refresh, as the app's start queues it: [enqueueWidgetRefresh]. */
        @JvmStatic
        fun enqueueWidgetRefreshWork(context: Context) = enqueueWidgetRefresh(context)

        /** The widgets refreshed now, as the main screen's start asks: [scheduleAndUpdate]. */
        @JvmStatic
        fun refreshWidgetsNow(context: Context) = scheduleAndUpdate(context)

        @JvmStatic
        fun scheduleAndUpdate(context: Context) {
            val app = context.applicationContext
            enqueueWidgetRefresh(app)
            // The refresh is queued before this check, so it still happens before the app has
            // started Koin; only the coroutine launch is skipped.
            val koin = GlobalContext.getOrNull() ?: return
            val scope = koin.get(CoroutineScope::class, ta0.a, null) as CoroutineScope
            ud3.A(scope, null, null, a3(app, koin, null, 15), 3)
        }

        /**
         * Works like scheduleAndUpdate, but launches its block with scope.launch. If Koin has not
         * started, it returns after queuing the refresh.
         */
        @JvmStatic
        fun scheduleAndRefresh(context: Context) {
            val application = context.applicationContext
            enqueueWidgetRefresh(application)
            val koin = GlobalContext.getOrNull() ?: return
            val scope = koin.get(CoroutineScope::class, ta0.a, null) as CoroutineScope
            scope.launch(block = ib0(koin, application, null, 14))
        }

        @JvmStatic
        fun enqueueWidgetRefresh(context: Context) {
            val applicationContext = context.applicationContext
            // 15-minute period with a flex window of 5 minutes
            val builder = PeriodicWorkRequest.Builder(WidgetRefreshWorker::class.java, 15L, TimeUnit.MINUTES, 5L, TimeUnit.MINUTES)
            // Requiring a connected network means WorkManager holds each run back while the device
            // is offline.
            val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
            builder.setConstraints(constraints)
            val request = builder.build()
            val manager = WorkManager.getInstance(applicationContext)
            // KEEP leaves any existing "widget-refresh" work as it is and drops the new request.
            // Repeated calls therefore do not restart the 15-minute schedule.
            manager.enqueueUniquePeriodicWork("widget-refresh", ExistingPeriodicWorkPolicy.KEEP, request)
        }

        /**
         * Returns null when there are fewer than two values, when a clamped size is below 2, or
         * when no points are produced. Otherwise it returns a new bitmap that the caller owns.
         */
        @JvmStatic
        fun renderLineChart(
            historyValues: FloatArray,
            widthPx: Int,
            heightPx: Int,
            lineColor: Int,
            backgroundColor: Int,
            outerPadding: Float,
        ): Bitmap? {
            // Sizes are clamped to bound the bitmap's memory, so widthPx 1000 becomes 640 and
            // widthPx 0 becomes 1. A width of 1 is then rejected by the check below.
            val w = widthPx.coerceIn(1, 640)
            val h = heightPx.coerceIn(1, 320)
            if (historyValues.size < 2 || w < 2 || h < 2) return null
            // points is a flat array of x,y pairs, so the path loop reads index and index + 1
            // together.
            val points = qg1.w(
                w.toFloat(),
                h.toFloat(),
                outerPadding,
                historyValues,
            )
            if (points.isEmpty()) return null

            // An opaque background lets the bitmap use RGB_565, which needs 2 bytes per pixel
            // instead of 4. At 640x320 that is 409,600 bytes instead of 819,200. A translucent
            // background leaves an ARGB_8888 bitmap transparent instead of filling it.
            val isOpaqueBackground = Color.alpha(backgroundColor) == 255
            val bitmap = Bitmap.createBitmap(
                w,
                h,
                if (isOpaqueBackground) Bitmap.Config.RGB_565 else Bitmap.Config.ARGB_8888,
            )
            val canvas = Canvas(bitmap)
            if (isOpaqueBackground) {
                canvas.drawColor(backgroundColor)
            }

            val linePath = Path().apply {
                moveTo(points[0], points[1])
                // With 4 values there are 8 floats, so the loop visits indices 2, 4 and 6 after
                // the moveTo.
                val indices = 2 until points.size step 2
                for (index in indices) {
                    lineTo(points[index], points[index + 1])
                }
            }

            // Reuse the line geometry for the fill so fill and stroke always match.
            val fillPath = Path(linePath).apply {
                // The line is extended to the bottom-right and bottom-left corners and then
                // closed, so the fill covers the area under the curve.
                lineTo(w.toFloat(), h.toFloat())
                lineTo(0f, h.toFloat())
                close()
            }

            val red = Color.red(lineColor)
            val green = Color.green(lineColor)
            val blue = Color.blue(lineColor)
            val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.FILL
                // The vertical gradient runs from the line color at alpha 56 at the top to fully
                // transparent at the bottom.
                shader = LinearGradient(
                    0f,
                    0f,
                    0f,
                    h.toFloat(),
                    Color.argb(56, red, green, blue),
                    Color.argb(0, red, green, blue),
                    Shader.TileMode.CLAMP,
                )
            }
            canvas.drawPath(fillPath, fillPaint)

            val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.STROKE
                color = lineColor
                // The stroke width reuses the outerPadding value that was also passed for
                // computing the points.
                strokeWidth = outerPadding
                strokeCap = Paint.Cap.ROUND
                strokeJoin = Paint.Join.ROUND
            }
            // The stroke is drawn after the fill so that the line sits on top of the gradient.
            canvas.drawPath(linePath, strokePaint)
            return bitmap
        }
    }

    /**
     * Returns true only when the first key set emitted is non-empty. Any other failure is logged
     * and gives false, while CancellationException is rethrown so that coroutine cancellation
     * still propagates.
     */
    suspend fun shouldRun(koin: Koin): Boolean {
        var run: Boolean
        try {
            // Without a widget repository no widget counts as configured.
            val source = koin.getOrNull(WidgetRepository::class, null, null) as WidgetRepository?
            val flow = source?.loadKeys() ?: flowOf(emptySet())
            run = !(flow.first() as Collection<*>).isEmpty()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("LiveLauncher", "could not decide whether to run", e)
            run = false
        }
        return run
    }
}
