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
import com.rallato.tabgreater.core.live.WidgetRefreshWorker
import java.io.FileInputStream
import java.util.Arrays
import java.util.Collections
import java.util.LinkedHashSet

class PolicyConstants(@JvmField val kind: Int) {
    companion object {
        @JvmStatic
        fun scheduleAndUpdate(context: Context) {
            val app = context.applicationContext
            enqueueWidgetRefresh(app)
            // The refresh is queued before this check, so it still happens when gk2.X?.a is null;
            // only the coroutine launch is skipped.
            val koin = gk2.X?.a ?: return
            val scope = (koin.c as zu2).d.f(xl2.a(l90::class.java), null, ta0.a) as l90
            ud3.A(scope, null, null, a3(app, koin, null, 15), 3)
        }

        @JvmStatic
        fun scheduleAndRefresh(context: Context) {
            val application = context.applicationContext
            enqueueWidgetRefresh(application)
            val koin = gk2.X?.a ?: return
            val scope = (koin.c as zu2).d.f(xl2.a(l90::class.java), null, ta0.a) as l90
            ud3.A(scope, null, null, ib0(koin, application, null, 14), 3)
        }

        @JvmStatic
        fun enqueueWidgetRefresh(context: Context) {
            val applicationContext = context.applicationContext
            val builder: o = p72(WidgetRefreshWorker::class.java, 1)
            val workSpec = builder.g as a54
            // 15-minute period with a flex window of 5 minutes
            workSpec.h = 900000L
            workSpec.i = dh1.o(300000L, 300000L, 900000L)
            val triggers = LinkedHashSet<Any?>()
            // The refresh work only runs while a network connection is available.
            val constraints =
                o70(h42(null), m42.CONNECTED, false, false, false, false, -1L, -1L, g10.U0(triggers))
            (builder.g as a54).j = constraints
            val request = builder.a() as oc2
            val manager = m44.b(applicationContext)
            val requests = Collections.singletonList(request)
            // With KEEP, an already queued "widget-refresh" request stays in place, so repeated
            // calls do not restart the 15-minute schedule.
            c44(manager, "widget-refresh", jp0.KEEP, requests, 0).a()
        }

        @JvmStatic
        fun renderLineChart(
            historyValues: FloatArray,
            widthPx: Int,
            heightPx: Int,
            lineColor: Int,
            backgroundColor: Int,
            outerPadding: Float,
        ): Bitmap? {
            // Sizes are clamped to at most 640 x 320 px, so large widget sizes never allocate a
            // large bitmap.
            val w = widthPx.coerceIn(1, 640)
            val h = heightPx.coerceIn(1, 320)
            // A line needs at least two values and a bitmap at least 2 px in each direction;
            // otherwise null is returned.
            if (historyValues.size < 2 || w < 2 || h < 2) return null
            val points = qg1.w(
                w.toFloat(),
                h.toFloat(),
                outerPadding,
                historyValues,
            )
            if (points.isEmpty()) return null

            // A fully opaque background needs no alpha, so the smaller RGB_565 format is used.
            // Otherwise ARGB_8888 is used and stays transparent wherever nothing is drawn.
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
                // points holds x,y pairs, so each step of 2 adds one vertex.
                val indices = 2 until points.size step 2
                for (index in indices) {
                    lineTo(points[index], points[index + 1])
                }
            }

            // Reuse the line geometry for the fill so fill and stroke always match.
            val fillPath = Path(linePath).apply {
                // Extends the line down to the bottom-right and bottom-left corners so the closed
                // shape covers the area under the line.
                lineTo(w.toFloat(), h.toFloat())
                lineTo(0f, h.toFloat())
                close()
            }

            val red = Color.red(lineColor)
            val green = Color.green(lineColor)
            val blue = Color.blue(lineColor)
            val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.FILL
                // The fill fades from alpha 56 of the line colour at the top to fully transparent
                // at the bottom.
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
                // The stroke width is the same outerPadding value that was passed to qg1.w when
                // the points were placed.
                strokeWidth = outerPadding
                strokeCap = Paint.Cap.ROUND
                strokeJoin = Paint.Join.ROUND
            }
            canvas.drawPath(linePath, strokePaint)
            return bitmap
        }
    }

    suspend fun shouldRun(koin: ak): Boolean {
        var run: Boolean
        try {
            // When no l14 is available, v42.a is used as the source instead.
            val source = (koin.c as zu2).d.c(xl2.a(l14::class.java), null, null) as l14?
            val flow = (source ?: v42.a).a()
            // The result is true only when the collected value from the flow is non-empty.
            run = !(oa1.s(flow) as Collection<*>).isEmpty()
        } catch (e: Exception) {
            Log.w("LiveLauncher", "could not decide whether to run", e)
            run = false
        }
        return run
    }
}
