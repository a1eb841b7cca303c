/*
 * Draws a home-screen market widget with Glance composables. WidgetContent reads a
 * WidgetRenderModel from stored JSON and shows either a configuration prompt or the market view.
 * For the market view it computes the size, paddings and layout and passes them into content
 * lambdas. IconImage and Sparkline render bitmaps under a lock on their shared caches,
 * IconBitmapCache and SparklineCache. Every function builds a dirty mask from its arguments, then
 * either draws or calls composer.R. It then registers a lambda that calls itself again with
 * changed or 1.
 */
package unnamed

import android.content.ComponentName
import unnamed.TextMetrics as WidgetLayout
import unnamed.ComposeContentLambda as el1
import unnamed.OptionPickerContent as z03
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.SizeF
import android.webkit.WebView
import android.widget.RemoteViews
import com.rallato.tabgreater.R
import com.rallato.tabgreater.widget.WidgetConfigActivity
import com.rallato.tabgreater.widget.WidgetRenderModel
import java.io.File
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.util.Arrays
import kotlin.math.abs
import androidx.compose.runtime.Composer as by0
import androidx.compose.ui.unit.DpSize as ch0
import androidx.datastore.preferences.core.Preferences as j02
import androidx.glance.BitmapImageProvider as kn
import androidx.glance.GlanceModifier as yz0
import androidx.glance.action.ActionModifier as l3
import androidx.glance.appwidget.AppWidgetId as gh
import androidx.glance.appwidget.GlanceAppWidgetManager as oz0
import androidx.glance.layout.HeightModifier as s21

/**
 * Draws a tinted icon bitmap whose pixel size is size times screen density, reusing bitmaps from
 * IconBitmapCache. Nothing is drawn when renderIconBitmap returns null.
 */
fun IconImage(iconKey: String, contentDescription: String, size: Float, tint: Int, composer: by0, changed: Int) {
    composer.a0(-1116617736)
    // Each argument sets one of two values in its own bit field, the second value when composer.f,
    // c or d reports false. With bit 0 clear and every field at its second value, the masked sum
    // is 2+16+128+1024 = 1170, the only case passed to composer.O as false.
    val dirty = (if (composer.f(iconKey)) 4 else 2) or changed or (if (composer.f(contentDescription)) 32 else 16) or
        (if (composer.c(size)) 256 else 128) or (if (composer.d(tint)) 2048 else 1024)
    if (composer.O(dirty and 1, (dirty and 0x493) != 1170)) {
        val density = (composer.j(c60.b) as Context).resources.displayMetrics.density
        // Rounds to the nearest pixel: size 16 at density 2.625 gives 42.0 + 0.5, truncated to 42.
        val sizePx = (size * density + 0.5f).toInt()
        // The stroke scales with density but is kept at one pixel or more, so density 1.0 gives
        // 0.75, which is raised to 1.0.
        var strokeWidth = density * 0.75f
        if (strokeWidth < 1.0f) {
            strokeWidth = 1.0f
        }
        // Lookup, render and insert run as one step under the IconBitmapCache lock, so the size
        // check and the insert see the same map.
        val bitmap: Bitmap? = synchronized(IconBitmapCache) {
            // The key includes size, tint and stroke width, so the same icon at another size or
            // color gets its own bitmap.
            val key = IconCacheKey(iconKey, sizePx, tint, strokeWidth)
            val cache = IconBitmapCache.cache
            var cached = cache[key]
            if (cached == null) {
                cached = renderIconBitmap(iconKey, sizePx, tint, strokeWidth)
                // A null render is not stored, so a later composition renders again.
                if (cached != null) {
                    // Drops the oldest bitmap once the cache holds 24 entries.
                    if (cache.size >= 24) {
                        // The entry removed is whichever key g10.q0 returns from the key set;
                        // inserting the new bitmap afterwards keeps the count at 24.
                        val oldest = g10.q0(cache.keys) as IconCacheKey?
                        if (oldest != null) {
                            cache.remove(oldest)
                        }
                    }
                    cache[key] = cached
                }
            }
            cached
        }
        // Without a bitmap, the function registers its restart lambda and returns before drawing
        // anything.
        if (bitmap == null) {
            composer.r()?.d = { innerComposer, _ ->
                IconImage(iconKey, contentDescription, size, tint, innerComposer, changed or 1)
            }
            return
        }
        // The modifier is built from size, once through ck1.F and once through HeightModifier, so
        // the drawn box follows size rather than sizePx.
        wq3.c(kn(bitmap), contentDescription, ck1.F(size).d(s21(ef0(size))), 0, composer, dirty and 0x70, 24)
    } else {
        composer.R()
    }
    // The restart lambda sets bit 0 of changed, so on replay the first argument to composer.O is
    // non-zero.
    composer.r()?.d = { innerComposer, _ ->
        IconImage(iconKey, contentDescription, size, tint, innerComposer, changed or 1)
    }
}

/**
 * Hands model, palette, layout and title to ComposeContentLambda under ck1.b; this function only
 * tracks which of its four arguments changed.
 */
fun HeaderRow(
    model: WidgetRenderModel,
    layout: WidgetLayout,
    title: String,
    palette: WidgetPalette,
    composer: by0,
    changed: Int,
) {
    composer.a0(-269353139)
    val dirty = (if (composer.h(model)) 4 else 2) or changed or (if (composer.f(layout)) 32 else 16) or
        (if (composer.f(title)) 256 else 128) or (if (composer.f(palette)) 2048 else 1024)
    if (composer.O(dirty and 1, (dirty and 0x493) != 1170)) {
        ck1.b(ck1.k(wz0.a), 1, s42.A(-811073175, el1(model, palette, layout, title, 3), composer), composer, 3072)
    } else {
        composer.R()
    }
    composer.r()?.d = { innerComposer, _ ->
        HeaderRow(model, layout, title, palette, innerComposer, changed or 1)
    }
}

fun UpdatedAtText(model: WidgetRenderModel, layout: WidgetLayout, palette: WidgetPalette, composer: by0, changed: Int) {
    // The label is read before any composer call and decides the empty check below.
    val updatedAt = model.updatedLabel
    composer.a0(-676973090)
    val dirty = (if (composer.h(model)) 4 else 2) or changed or (if (composer.f(layout)) 32 else 16) or
        (if (composer.f(palette)) 256 else 128)
    // Three tracked arguments: 2+16+128 = 146 is the all-second-value sum under mask 0x93.
    if (composer.O(dirty and 1, (dirty and 0x93) != 146)) {
        // Nothing is emitted when the layout turns the timestamp off or the label is empty.
        if (!layout.showUpdatedAt || updatedAt.length == 0) {
            composer.r()?.d = { innerComposer, _ ->
                UpdatedAtText(model, layout, palette, innerComposer, changed or 1)
            }
            return
        }
        // The label is formatted into the widget_updated_at string resource, so the wording and
        // word order come from resources.
        val text = (composer.j(c60.b) as Context).getString(R.string.widget_updated_at, updatedAt)
        val fontSize = layout.captionSize
        val color = palette.secondaryTextColor
        // Text size comes from layout.captionSize, and color comes from the palette's secondary
        // text color.
        val textSize = nk1.y(4294967296L, fontSize)
        val style = fj3(color, mj3(textSize), te3(5), 108)
        ui1.c(text, ck1.k(wz0.a), style, 1, composer, 3072, 0)
    } else {
        composer.R()
    }
    composer.r()?.d = { innerComposer, _ ->
        UpdatedAtText(model, layout, palette, innerComposer, changed or 1)
    }
}

fun DetailsRow(model: WidgetRenderModel, layout: WidgetLayout, palette: WidgetPalette, composer: by0, changed: Int) {
    composer.a0(-823685834)
    val dirty = (if (composer.h(model)) 4 else 2) or changed or (if (composer.f(layout)) 32 else 16) or
        (if (composer.f(palette)) 256 else 128)
    if (composer.O(dirty and 1, (dirty and 0x93) != 146)) {
        // Hands model, palette and layout to OptionPickerContent under ck1.b, passing 2 where
        // HeaderRow passes 1.
        ck1.b(ck1.k(wz0.a), 2, s42.A(98528082, z03(model, palette, layout, 1), composer), composer, 3072)
    } else {
        composer.R()
    }
    composer.r()?.d = { innerComposer, _ ->
        DetailsRow(model, layout, palette, innerComposer, changed or 1)
    }
}

fun ActionButton(size: Float, palette: WidgetPalette, composer: by0, changed: Int) {
    composer.a0(390143782)
    val dirty = (if (composer.c(size)) 4 else 2) or changed or (if (composer.f(palette)) 32 else 16)
    if (composer.O(dirty and 1, (dirty and 0x13) != 18)) {
        val context = composer.j(c60.b) as Context
        // The box is fixed at 36 whatever size is; size only reaches ActionButtonContent.
        val sized = ck1.F(36.0f).d(s21(ef0(36.0f)))
        // The click action is built from an empty parameter array.
        val parameters = sp2.G(*arrayOf<n3>())
        val action = xs2(parameters)
        val clickable = sized.d(l3(action))
        val content = s42.A(151725316, ActionButtonContent(context, palette, size), composer)
        yu1.a(clickable, v4.d, content, composer, 384, 0)
    } else {
        composer.R()
    }
    composer.r()?.d = { innerComposer, _ ->
        ActionButton(size, palette, innerComposer, changed or 1)
    }
}

fun Sparkline(
    model: WidgetRenderModel,
    modifier: yz0,
    width: Float,
    height: Float,
    palette: WidgetPalette,
    composer: by0,
    changed: Int,
) {
    composer.a0(210599755)
    val flags = changed or (if (composer.h(model)) 4 else 2) or (if (composer.f(modifier)) 32 else 16) or
        (if (composer.c(width)) 256 else 128) or (if (composer.c(height)) 2048 else 1024)
    // Five tracked arguments: their second values sum to 2+16+128+1024+8192 = 9362 under mask
    // 0x2493.
    val dirty = (if (composer.f(palette)) 16384 else 8192) or flags
    if (composer.O(dirty and 1, (dirty and 0x2493) != 9362)) {
        // A line needs at least two points. With showSparkline off or fewer than two points,
        // nothing is drawn.
        if (!model.showSparkline || model.spark.size < 2) {
            composer.r()?.d = { innerComposer, _ ->
                Sparkline(model, modifier, width, height, palette, innerComposer, changed or 1)
            }
            return
        }
        val localContext = c60.b
        val density = (composer.j(localContext) as Context).resources.displayMetrics.density
        // Both dimensions are raised to at least 14 before scaling: width 10 at density 2 becomes
        // 14 × 2 + 0.5 = 28.5, stored as 28.
        val widthPx = ((if (width < 14.0f) 14.0f else width) * density + 0.5f).toInt()
        val heightPx = ((if (!(height < 14.0f)) height else 14.0f) * density + 0.5f).toInt()
        val isUp = model.changeUp
        val trendColors = palette.trendColors
        val lineColor = if (isUp) trendColors.upColor else trendColors.downColor
        val context = composer.j(localContext) as Context
        val glanceId = composer.j(c60.d) as gh?
        val idResult: Any = try {
            oz0(context)
            if (glanceId == null) {
                throw IllegalArgumentException("This method only accepts App Widget Glance Id")
            }
            glanceId.a
        } catch (e: Throwable) {
            io2(e)
        }
        // An io2 result maps to id 0, so every widget whose lookup fails uses cache slot 0.
        val appWidgetId = ((if (idResult is io2) 0 else idResult) as Number).toInt()
        val points = g10.O0(model.spark)
        val backgroundColor = model.backgroundArgb
        // Dense screens get a thicker line: density 3.0 gives 2.0, and density 2.0 gives 1.5.
        val strokeWidth = if (density >= 2.5f) 2.0f else 1.5f
        // One cached bitmap per widget, reused while the drawing inputs are unchanged.
        val bitmap: Bitmap? = synchronized(SparklineCache) {
            // The points enter the key only through Arrays.hashCode, so the key does not hold the
            // array itself.
            val key = SparklineCacheKey(widthPx, heightPx, lineColor, backgroundColor, strokeWidth, Arrays.hashCode(points))
            val cache = SparklineCache.bitmaps
            val entry = cache[appWidgetId]
            // Each widget id keeps one entry. A key mismatch re-renders and overwrites that entry,
            // while a null render leaves the old entry in place.
            if (entry != null && entry.key == key) {
                entry.bitmap
            } else {
                val rendered = PolicyConstants.renderLineChart(points, widthPx, heightPx, lineColor, backgroundColor, strokeWidth)
                if (rendered != null) {
                    cache[appWidgetId] = SparklineCacheEntry(key, rendered)
                }
                rendered
            }
        }
        if (bitmap == null) {
            composer.r()?.d = { innerComposer, _ ->
                Sparkline(model, modifier, width, height, palette, innerComposer, changed or 1)
            }
            return
        }
        // Draws with the caller's modifier and no content description.
        wq3.c(kn(bitmap), null, modifier, 2, composer, ((dirty shl 3) and 0x380) or 0x30, 16)
    } else {
        composer.R()
    }
    composer.r()?.d = { innerComposer, _ ->
        Sparkline(model, modifier, width, height, palette, innerComposer, changed or 1)
    }
}

fun WidgetBody(
    model: WidgetRenderModel,
    layout: WidgetLayout,
    contentWidth: Float,
    iconKey: String?,
    palette: WidgetPalette,
    composer: by0,
    changed: Int,
) {
    composer.a0(-253555096)
    val dirty = (if (composer.h(model)) 4 else 2) or changed or (if (composer.f(layout)) 32 else 16) or
        (if (composer.c(contentWidth)) 256 else 128) or (if (composer.f(iconKey)) 2048 else 1024) or
        (if (composer.f(palette)) 16384 else 8192)
    if (composer.O(dirty and 1, (dirty and 0x2493) != 9362)) {
        // Passes contentWidth, palette, layout, model and iconKey into WidgetBodyContent inside
        // mo.J over ck1.j; a null iconKey is passed on as null.
        mo.J(
            ck1.j(wz0.a),
            s42.A(-2061180622, WidgetBodyContent(contentWidth, palette, layout, model, iconKey), composer),
            composer,
            3072,
        )
    } else {
        composer.R()
    }
    composer.r()?.d = { innerComposer, _ ->
        WidgetBody(model, layout, contentWidth, iconKey, palette, innerComposer, changed or 1)
    }
}

/**
 * Entry point of the widget. A scale below 1 shrinks the available size, and the stored model
 * decides between the prompt and the market view.
 */
fun WidgetContent(scale: Float, composer: by0, changed: Int) {
    composer.a0(1038046032)
    val dirty = (if (composer.c(scale)) 4 else 2) or changed
    if (composer.O(dirty and 1, (dirty and 3) != 2)) {
        val context = composer.j(c60.b) as Context
        composer.Z(1333953144)
        composer.Z(-534706435)
        val preferences = composer.j(c60.c) as j02
        composer.p(false)
        // A missing stored value gives a null model.
        val storedJson = preferences.c(WidgetStateKeys.modelJson) as String?
        composer.p(false)
        val model: WidgetRenderModel?
        if (storedJson != null) {
            var decoded: WidgetRenderModel? = null
            try {
                // Only IllegalArgumentException is caught here; the model stays null and is
                // handled like missing state.
                decoded = widgetJson.b(storedJson, WidgetRenderModel.serializer()) as WidgetRenderModel
            } catch (e: IllegalArgumentException) {
                // Unreadable stored state falls back to the configuration prompt.
            }
            model = decoded
        } else {
            model = null
        }
        // Without a model, a fixed background color is used. The palette is derived from whichever
        // color is chosen.
        val backgroundColor = if (model != null) model.backgroundArgb else -14671583
        val background = ar0(o44.b(backgroundColor))
        val palette = WidgetPalette(pa1.M(backgroundColor))
        var size = (composer.j(c60.a) as ch0).a
        // If either dimension is under 1, the whole size is replaced with
        // WidgetSizing.defaultSize.
        if (ch0.b(size) < 1.0f || ch0.a(size) < 1.0f) {
            size = WidgetSizing.defaultSize
        }
        // The comparison is negated, so a NaN scale also takes this branch. Both dimensions are
        // multiplied by scale, so 0.5 halves each one.
        if (!(scale >= 1.0f)) {
            size = ud3.b(ch0.b(size) * scale, ch0.a(size) * scale)
        }
        // Both paddings pass 7.5% of ch0.a(size) to dh1.m with 6 and 12; the horizontal padding
        // then adds 2.
        val horizontalPadding = dh1.m(ch0.a(size) * 0.075f, 6.0f, 12.0f) + 2.0f
        val verticalPadding = dh1.m(0.075f * ch0.a(size), 6.0f, 12.0f)
        var modifier = ck1.j(wz0.a).d(fh.a).d(nk(background))
        // The extra modifier is added only on API level 31 and above.
        if (Build.VERSION.SDK_INT >= 31) {
            modifier = modifier.d(x80(ef0(20.0f)))
        }
        if (model == null) {
            // Not configured yet: the whole widget opens the configuration screen.
            composer.Y(665651407)
            oz0(context)
            val glanceId = composer.j(c60.d) as gh?
            if (glanceId != null) {
                val appWidgetId = glanceId.a
                // The data URI carries the widget id as well as the extra, so intents for
                // different widgets do not compare as equal.
                val intent = Intent(context, WidgetConfigActivity::class.java)
                    .setData(Uri.parse("tabgreater://widget/config/$appWidgetId"))
                    .putExtra("appWidgetId", appWidgetId)
                    .addFlags(268435456)
                val parameters = sp2.G(*arrayOf<n3>())
                val action = j83(intent, parameters)
                val clickable = modifier.d(l3(action)).d(
                    aa2(dl1.K(horizontalPadding), dl1.K(verticalPadding), dl1.K(horizontalPadding), dl1.K(verticalPadding)),
                )
                val content = s42.A(-702104649, k5(25, context, palette), composer)
                yu1.a(clickable, v4.e, content, composer, 384, 0)
                composer.p(false)
                composer.r()?.d = { innerComposer, _ ->
                    WidgetContent(scale, innerComposer, changed or 1)
                }
                return
            }
            // Without a Glance id, c.s is called with the message and the function returns without
            // registering a restart lambda.
            c.s("This method only accepts App Widget Glance Id")
            return
        }
        val marketKey = model.key
        composer.Y(666115570)
        composer.p(false)
        // Padding comes off both sides: a width of 200 with horizontal padding 12 leaves 176.
        val contentWidth = ch0.b(size) - 2.0f * horizontalPadding
        val contentHeight = ch0.a(size) - 2.0f * verticalPadding
        // No base symbol means no icon, and computeLayout learns this through iconKey != null.
        val symbol = MarketKey.baseSymbol(marketKey)
        val iconKey: String? = if (symbol != null) {
            AssetLogo.forSymbol(symbol).iconKey()
        } else {
            null
        }
        // The sparkline flag repeats Sparkline's two-point rule, so the layout reserves chart
        // space only when a chart will draw.
        val layout = WidgetSizing.computeLayout(
            contentWidth,
            contentHeight,
            model.pair,
            model.price,
            model.change,
            iconKey != null,
            model.showSparkline && model.spark.size >= 2,
            context.resources.configuration.fontScale,
        )
        // The market key is URI-encoded into the chart link, and setPackage keeps the VIEW intent
        // inside this app.
        val intent = Intent("android.intent.action.VIEW", Uri.parse("tabgreater://chart/" + Uri.encode(marketKey)))
            .setPackage(context.packageName)
        val parameters = sp2.G(*arrayOf<n3>())
        val action = j83(intent, parameters)
        // The paddings, layout, model, content width, icon key and palette all go into
        // WidgetContentLambda, which builds the market view.
        yu1.a(
            modifier.d(l3(action)),
            null,
            s42.A(
                1307449778,
                WidgetContentLambda(horizontalPadding, verticalPadding, layout, model, contentWidth, iconKey, palette),
                composer,
            ),
            composer,
            384,
            2,
        )
    } else {
        composer.R()
    }
    composer.r()?.d = { innerComposer, _ ->
        WidgetContent(scale, innerComposer, changed or 1)
    }
}
