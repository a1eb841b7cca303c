/*
 * Provides stand-alone helpers used during widget rendering. They convert between Android
 * rectangles and internal bound types, write into a writer's slot array, re-dispatch a
 * continuation, map text offsets and measure point-to-corner distances. They also load a WebView
 * provider factory by reflection, resolve parent-activity intents and inflate a RemoteViews view
 * stub. The functions that take a composer share one shape. Each calls composer.a0 with a fixed
 * key and folds a per-parameter change check into dirty bit slots. It then runs or skips its body
 * and stores a lambda that calls the same function again. ForEachWidgetSize feeds each size it
 * collects into ProvideWidgetSize. Each lifecycle effect remembers a scope object from the owner
 * and then hands off to its Impl function.
 */
package unnamed

import android.content.ComponentName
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
import com.rallato.tabgreater.core.model.MarketKey
import com.rallato.tabgreater.widget.WidgetConfigActivity
import com.rallato.tabgreater.widget.WidgetRenderModel
import java.io.File
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.util.Arrays
import kotlin.math.abs

/**
 * The library half of the merged file WidgetRenderer.kt: Glance's size and RemoteViews helpers,
 * Compose's lazy list, lifecycle effects and text-offset helpers, a coroutine yield and a WebView
 * loader that R8 placed next to the app's widget composables (kept in WidgetRenderer.kt).
 */

fun stopCollecting(node: jy2) {
    l8.B0(node).G()
}

/**
 * NaN is treated as near zero. Otherwise the test is strict: 0.4f gives true, while -0.5f gives
 * false because abs is exactly 0.5.
 */
fun isNearZero(value: Float): Boolean = value.isNaN() || abs(value) < 0.5f

/**
 * The file name is the given name plus ".preferences_pb", so "settings" becomes
 * "settings.preferences_pb".
 */
fun Context.checkLuaExtension(name: String): File = ud3.p(this, "$name.preferences_pb")

fun setSlot(writer: f92, offset: Int, value: Any?) {
    // The index is the current position f, minus the b field of the last entry of a (at b - 1),
    // plus offset. For example, f = 10, a[b - 1].b = 4 and offset 2 write slot 8. This requires b
    // >= 1, or the array read fails.
    writer.e[writer.f - writer.a[writer.b - 1].b + offset] = value
}

fun setSlots(writer: f92, offset: Int, value: Any?, otherOffset: Int, otherValue: Any?) {
    // Same base as setSlot, shared by both writes. If offset equals otherOffset, the second write
    // overwrites the first.
    val base = writer.f - writer.a[writer.b - 1].b
    val slots = writer.e
    slots[offset + base] = value
    slots[base + otherOffset] = otherValue
}

fun makePair(first: Any?, second: Any?): ia2 = ia2(first, second)

fun toAndroidRect(bounds: i91): Rect = Rect(bounds.a, bounds.b, bounds.c, bounds.d)

/**
 * Fields a, b, c, d are used as left, top, right and bottom, in the order RectF's constructor
 * takes them. minCornerDistance relies on this same reading.
 */
fun toAndroidRectF(bounds: nl2): RectF = RectF(bounds.a, bounds.b, bounds.c, bounds.d)

fun toBoundsRect(rect: RectF): nl2 = nl2(rect.left, rect.top, rect.right, rect.bottom)

// Re-dispatches the continuation so that other work may run first.
fun yieldNow(continuation: u80): Any? {
    val context = continuation.e()
    o44.A(context)
    val intercepted = wm3.v(continuation)
    // Only a qf0 instance is re-dispatched; any other intercepted result makes the function return
    // bt3.a without suspending.
    val dispatched = if (intercepted is qf0) intercepted else null
    val suspended = m90.COROUTINE_SUSPENDED
    val unit = bt3.a
    val result: Any
    if (dispatched == null) {
        result = unit
    } else {
        val dispatcher = dispatched.i
        // rf0.c decides whether the dispatcher receives the continuation's own context or that
        // context combined with e64(e64.g) through context.o.
        if (rf0.c(dispatcher, context)) {
            // k and h are set before dispatcher.N is called, so the values are already on the
            // object when the dispatcher gets it.
            dispatched.k = unit
            dispatched.h = 1
            dispatcher.N(context, dispatched)
        } else {
            val yieldContext = context.o(e64(e64.g))
            dispatched.k = unit
            dispatched.h = 1
            dispatcher.N(yieldContext, dispatched)
        }
        result = suspended
    }
    // After a dispatch, result is always the suspended marker, so the caller suspends; bt3.a is
    // returned only on the path without dispatch.
    if (result === suspended) {
        return result
    }
    return unit
}

// Renders the content once for every size the widget host reports.
fun ForEachWidgetSize(defaultSize: Long, content: jx0, composer: by0, changed: Int) {
    composer.a0(361732211)
    // Slot 0 holds the w33.a check (4 or 2), slot 1 holds the defaultSize check (32 or 16) and
    // slot 2 holds the content check (256 or 128). These are ORed over the caller's changed bits.
    val dirty = (if (composer.f(w33.a)) 4 else 2) or changed or (if (composer.e(defaultSize)) 32 else 16) or
        (if (composer.h(content)) 256 else 128)
    // 0x93 keeps bit 0 and the low bit of each slot. Equality with 146 (0x92) holds only when bit
    // 0 is clear and every slot took its "unchanged" value (2, 16, 128); then the body is skipped
    // if composer.A() also agrees.
    if ((dirty and 0x93) == 146 && composer.A()) {
        com.rallato.tabgreater.R()
    } else {
        val sizes: List<*>
        // From API 31 the host can report an exact list of sizes. Older versions only report min
        // and max dimensions, handled in the else branch.
        if (Build.VERSION.SDK_INT >= 31) {
            composer.Y(291633998)
            val options = composer.j(d60.a) as Bundle
            val defaultSizeChanged = (dirty and 0x70) == 32
            var remembered = composer.L()
            // The fallback is rebuilt only when the defaultSize slot reads 32 or nothing is
            // remembered yet, so it follows changes to defaultSize.
            if (defaultSizeChanged || remembered === j50.a) {
                remembered = q33(0, defaultSize)
                composer.j0(remembered)
            }
            val fallback = remembered as uw0
            val reportedSizes: ArrayList<Parcelable>? = options.getParcelableArrayList("appWidgetSizes")
            // Each SizeF in "appWidgetSizes" becomes one ch0 entry, keeping the host's order; an
            // empty or missing list falls back to the min/max options.
            if (reportedSizes != null && !reportedSizes.isEmpty()) {
                val converted = ArrayList<ch0>(h10.e0(reportedSizes, 10))
                sizes = converted
                val count = reportedSizes.size
                var index = 0
                while (index < count) {
                    val element = reportedSizes[index]
                    index++
                    val reported = element as SizeF
                    converted.add(ch0(ud3.b(reported.width, reported.height)))
                }
            } else {
                val minHeight = options.getInt("appWidgetMinHeight", 0)
                val maxHeight = options.getInt("appWidgetMaxHeight", 0)
                val minWidth = options.getInt("appWidgetMinWidth", 0)
                val maxWidth = options.getInt("appWidgetMaxWidth", 0)
                // All four dimensions must be nonzero. Then two sizes are produced: (minWidth,
                // maxHeight) and (maxWidth, minHeight). If any dimension is 0, fallback.a() is
                // used alone.
                sizes = if (minHeight != 0 && maxHeight != 0 && minWidth != 0 && maxWidth != 0) {
                    wq3.M(
                        *arrayOf(
                            ch0(ud3.b(minWidth.toFloat(), maxHeight.toFloat())),
                            ch0(ud3.b(maxWidth.toFloat(), minHeight.toFloat())),
                        ),
                    )
                } else {
                    wq3.L(fallback.a())
                }
            }
            composer.p(false)
        } else {
            composer.Y(291738344)
            val options = composer.j(d60.a) as Bundle
            val minHeight = options.getInt("appWidgetMinHeight", 0)
            val maxWidth = options.getInt("appWidgetMaxWidth", 0)
            var portraitSize: ch0? = null
            // Before API 31 each pair is checked on its own, so a host reporting only maxWidth and
            // minHeight still yields one size.
            val landscapeSize: ch0? = if (minHeight != 0 && maxWidth != 0) {
                ch0(ud3.b(maxWidth.toFloat(), minHeight.toFloat()))
            } else {
                null
            }
            val maxHeight = options.getInt("appWidgetMaxHeight", 0)
            val minWidth = options.getInt("appWidgetMinWidth", 0)
            if (maxHeight != 0 && minWidth != 0) {
                portraitSize = ch0(ud3.b(minWidth.toFloat(), maxHeight.toFloat()))
            }
            val knownSizes = vi.S(arrayOf(landscapeSize, portraitSize))
            // If neither pair yields a size, defaultSize is used alone, so at least one size is
            // always rendered.
            sizes = if (knownSizes.isEmpty()) wq3.L(ch0(defaultSize)) else knownSizes
            composer.p(false)
        }
        // The collected sizes pass through g10.T0 and then g10.Q0 before rendering, and each
        // resulting entry renders the content once.
        val distinctSizes = g10.Q0(g10.T0(sizes))
        val results = ArrayList<Any>(h10.e0(distinctSizes, 10))
        for (size in distinctSizes as Iterable<ch0>) {
            // (dirty shl 3) and 0x70 moves the w33.a slot from slot 0 into slot 1, which is where
            // ProvideWidgetSize checks w33.a. The content slot stays at 0x380 in both functions.
            ProvideWidgetSize(size.a, content, composer, ((dirty shl 3) and 0x70) or (dirty and 0x380))
            results.add(bt3.a)
        }
    }
    composer.r()?.d = { innerComposer, _ ->
        ForEachWidgetSize(defaultSize, content, innerComposer, changed or 1)
    }
}

fun LazyListLayout(
    modifier: ey1,
    state: yj1,
    contentPadding: s11,
    arrangement: da2,
    flingBehavior: er0,
    scrollEnabled: Boolean,
    overscroll: m9,
    horizontalAlignment: hi,
    verticalAlignment: fi,
    content: fx0,
    composer: by0,
    changed: Int,
    changed1: Int,
) {
    composer.a0(708740370)
    // Each parameter's slot is filled only when the caller left it at 0. Slots hold modifier,
    // state, contentPadding, arrangement, the constants false and true, flingBehavior,
    // scrollEnabled, overscroll and horizontalAlignment. dirty1 holds verticalAlignment and
    // content.
    var dirty = if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(state)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or
            (if (if ((changed and 0x200) == 0) composer.f(contentPadding) else composer.h(contentPadding)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.f(arrangement)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.g(false)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composer.g(true)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.f(flingBehavior)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composer.g(scrollEnabled)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composer.f(overscroll)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composer.f(horizontalAlignment)) 536870912 else 268435456)
    }
    var dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composer.f(verticalAlignment)) 4 else 2) else changed1
    if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composer.h(content)) 32 else 16)
    }
    // 0x12492493 keeps bit 0 and the low bit of each of the ten slots. Comparing to 0x12492492
    // (306783378) detects "all unchanged and bit 0 clear", and dirty1 is tested the same way with
    // 0x13 against 18.
    if (composer.O(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x13) != 18)) {
        composer.T()
        if ((changed and 1) != 0 && !composer.y()) {
            com.rallato.tabgreater.R()
        }
        composer.q()
        val shifted = dirty shr 3
        // Shifting by 3 and masking with 0xe moves the state slot (0x70) down to slot 0. The
        // provider check then reads it next to content's bits from dirty1.
        val stateBits = shifted and 0xe
        val providerBits = stateBits or (dirty1 and 0x70)
        val latestContent = bj1.H(content, composer)
        // Each staleness test follows one pattern. A slot value of 4 counts as changed without a
        // call, 2 counts as unchanged, and 0 falls through to composer.f(state). For example, 4
        // xor 6 = 2 is not above 4, and 4 and 6 == 4 gives true.
        val providerStale = (((providerBits and 0xe) xor 6) > 4 && composer.f(state)) || (providerBits and 6) == 4
        var rememberedProvider = composer.L()
        val empty = j50.a
        if (providerStale || rememberedProvider === empty) {
            val policy = yc1.s
            val intervalContent = kc(latestContent, 14)
            val contentState = oe0(intervalContent, policy)
            val providerFactory = ne1(2, contentState, state)
            val providerState = oe0(providerFactory, policy)
            rememberedProvider = hj1(0, 0, t83::class.java, providerState, "value", "getValue()Ljava/lang/Object;")
            composer.j0(rememberedProvider)
        }
        val itemProvider = rememberedProvider as hj1
        // (dirty shr 9) and 0x70 moves slot 4 (the constant false, 0xe000) into slot 1, matching
        // the composer.g(false) test below.
        val semanticsBits = stateBits or ((dirty shr 9) and 0x70)
        val semanticsStale =
            ((((semanticsBits and 0xe) xor 6) > 4 && composer.f(state)) || (semanticsBits and 6) == 4) or
                ((((semanticsBits and 0x70) xor 0x30) > 32 && composer.g(false)) || (semanticsBits and 0x30) == 32)
        var rememberedSemantics = composer.L()
        if (semanticsStale || rememberedSemantics === empty) {
            rememberedSemantics = lm1(state)
            composer.j0(rememberedSemantics)
        }
        val semanticsState = rememberedSemantics as lm1
        var rememberedScope = composer.L()
        if (rememberedScope === empty) {
            rememberedScope = yu1.o(composer)
            composer.j0(rememberedScope)
        }
        val coroutineScope = rememberedScope as l90
        val graphicsContext = composer.j(e60.g) as d11
        // The prefetch scheduler is f93.a only when composer.j(e60.w) reads false, and null
        // otherwise.
        val prefetchScheduler: nd2? = if (!(composer.j(e60.w) as Boolean)) f93.a else null
        // measureBits keeps slots 1–5 in place. It moves dirty1's verticalAlignment slot (0xe) up
        // by 18 to 0x380000, and dirty's horizontalAlignment slot (0x70000000) down by 6 to
        // 0x1c00000, so one word covers every policy input.
        val measureBits = (dirty and 0x7fff0) or ((dirty1 shl 18) and 0x380000) or ((dirty shr 6) and 0x1c00000)
        val stateStale = (((measureBits and 0x70) xor 0x30) > 32 && composer.f(state)) || (measureBits and 0x30) == 32
        val inputsStale =
            ((((measureBits and 0x380) xor 0x180) > 256 && composer.f(contentPadding)) || (measureBits and 0x180) == 256) or
                stateStale or
                ((((measureBits and 0x1c00) xor 0xc00) > 2048 && composer.f(arrangement)) || (measureBits and 0xc00) == 2048) or
                ((((0xe000 and measureBits) xor 0x6000) > 16384 && composer.g(false)) || (measureBits and 0x6000) == 16384) or
                ((((0x70000 and measureBits) xor 0x30000) > 131072 && composer.g(true)) || (measureBits and 0x30000) == 131072) or
                ((((measureBits and 0x380000) xor 0x180000) > 1048576 && composer.f(verticalAlignment)) ||
                    (measureBits and 0x180000) == 1048576)
        // A change in graphicsContext also rebuilds the policy, in addition to every measured
        // input.
        val policyStale =
            ((((measureBits and 0x1c00000) xor 0xc00000) > 8388608 && composer.f(horizontalAlignment)) ||
                (measureBits and 0xc00000) == 8388608) or inputsStale or composer.f(graphicsContext)
        var rememberedPolicy = composer.L()
        if (policyStale || rememberedPolicy === empty) {
            rememberedPolicy = lj1(
                state,
                arrangement,
                itemProvider,
                contentPadding,
                horizontalAlignment,
                verticalAlignment,
                coroutineScope,
                graphicsContext,
                prefetchScheduler,
            )
            composer.j0(rememberedPolicy)
        }
        val measurePolicy = rememberedPolicy as fl1
        val orientation = i92.Vertical
        val scrollModifier: ey1
        // Each branch calls composer.Y with its own key and then composer.p(false), so the two
        // branches differ only by the key passed. When scrolling is off, by1.f is used as the
        // scroll modifier.
        if (scrollEnabled) {
            composer.Y(27281635)
            val scrollStale = ((stateBits xor 6) > 4 && composer.f(state)) || (shifted and 6) == 4
            var rememberedScroll = composer.L()
            if (scrollStale || rememberedScroll === empty) {
                rememberedScroll = cj1(state)
                composer.j0(rememberedScroll)
            }
            scrollModifier = mo.n0(rememberedScroll as cj1, state.n, orientation)
            composer.p(false)
        } else {
            composer.Y(27577840)
            composer.p(false)
            scrollModifier = by1.f
        }
        // The chain passed to eg1.a applies modifier, state.k and state.l, then wraps them with
        // oa1.x. It appends scrollModifier and state.m.k and finally wraps everything with wq3.W
        // together with overscroll, flingBehavior and state.f.
        eg1.a(
            itemProvider,
            wq3.W(
                oa1.x(modifier.N(state.k).N(state.l), itemProvider, semanticsState, orientation, scrollEnabled)
                    .N(scrollModifier)
                    .N(state.m.k),
                state,
                orientation,
                overscroll,
                scrollEnabled,
                flingBehavior,
                state.f,
            ),
            state.o,
            measurePolicy,
            composer,
            0,
        )
    } else {
        com.rallato.tabgreater.R()
    }
    composer.r()?.d = { innerComposer, _ ->
        LazyListLayout(
            modifier,
            state,
            contentPadding,
            arrangement,
            flingBehavior,
            scrollEnabled,
            overscroll,
            horizontalAlignment,
            verticalAlignment,
            content,
            innerComposer,
            changed or 1,
            changed1,
        )
    }
}

fun LifecycleScopedEffect(key: u13, lifecycleOwner: fn1, effects: fx0, composer: by0, changed: Int) {
    var owner = lifecycleOwner
    composer.a0(1220373486)
    var dirty = if ((changed and 6) == 0) (if (composer.h(key)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        // The owner slot is always set to 16, "unchanged", without comparing the argument, because
        // the owner actually used is resolved below.
        dirty = dirty or 0x10
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(effects)) 256 else 128)
    }
    if (composer.O(dirty and 1, (dirty and 0x93) != 146)) {
        composer.T()
        if ((changed and 1) != 0 && !composer.y()) {
            com.rallato.tabgreater.R()
        } else {
            // Apart from the (changed and 1) path where composer.y() is false, the lifecycleOwner
            // argument is replaced by composer.j(pr1.a).
            owner = composer.j(pr1.a) as fn1
        }
        // The owner slot is cleared; the effects slot at 0x380 is passed on unchanged because
        // LifecycleScopedEffectImpl checks effects in the same slot.
        val dirtyWithoutOwner = dirty and 0x70.inv()
        composer.q()
        val keysChanged = composer.f(key) or composer.f(owner)
        var remembered = composer.L()
        // A new in1 is built from owner.g() when the key or the resolved owner changes, or when
        // nothing is remembered yet.
        if (keysChanged || remembered === j50.a) {
            remembered = in1(owner.g())
            composer.j0(remembered)
        }
        LifecycleScopedEffectImpl(owner, remembered as in1, effects, composer, dirtyWithoutOwner and 0x380)
    } else {
        com.rallato.tabgreater.R()
    }
    // The restart lambda captures the resolved owner, not the original argument, so a later call
    // passes the same owner back in.
    val currentOwner = owner
    composer.r()?.d = { innerComposer, _ ->
        LifecycleScopedEffect(key, currentOwner, effects, innerComposer, changed or 1)
    }
}

fun LifecycleScopedEffectImpl(lifecycleOwner: fn1, scope: in1, effects: fx0, composer: by0, changed: Int) {
    composer.a0(912823238)
    var dirty = if ((changed and 6) == 0) (if (composer.h(lifecycleOwner)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(scope)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(effects)) 256 else 128)
    }
    if (composer.O(dirty and 1, (dirty and 0x93) != 146)) {
        // The effects slot reads 256 when effects changed; the remembered z2 is rebuilt then or
        // when the scope or owner differ.
        val inputsChanged = composer.h(scope) or ((dirty and 0x380) == 256) or composer.h(lifecycleOwner)
        var remembered = composer.L()
        if (inputsChanged || remembered === j50.a) {
            remembered = z2(lifecycleOwner, scope, effects, 10)
            composer.j0(remembered)
        }
        yu1.c(lifecycleOwner, scope, remembered as fx0, composer)
    } else {
        com.rallato.tabgreater.R()
    }
    composer.r()?.d = { innerComposer, _ ->
        LifecycleScopedEffectImpl(lifecycleOwner, scope, effects, innerComposer, changed or 1)
    }
}

fun LifecyclePairedEffect(key1: Boolean?, key2: Any?, lifecycleOwner: fn1, effects: fx0, composer: by0, changed: Int) {
    var owner = lifecycleOwner
    composer.a0(696924721)
    var dirty = if ((changed and 6) == 0) (if (composer.h(key1)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(key2)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        // The owner slot 0x180 is always set to 0x80 (unchanged), as in LifecycleScopedEffect.
        dirty = dirty or 0x80
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.h(effects)) 2048 else 1024)
    }
    if (composer.O(dirty and 1, (dirty and 0x493) != 1170)) {
        composer.T()
        if ((changed and 1) != 0 && !composer.y()) {
            com.rallato.tabgreater.R()
        } else {
            owner = composer.j(pr1.a) as fn1
        }
        // The owner slot (0x380) is cleared. Shifting by 3 then moves effects from 0x1c00 to
        // 0x380, where LifecyclePairedEffectImpl checks it.
        val dirtyWithoutOwner = dirty and 0x380.inv()
        composer.q()
        val keysChanged = composer.f(key1) or composer.f(key2) or composer.f(owner)
        var remembered = composer.L()
        // The mn1 is rebuilt when either key or the resolved owner changes, or when nothing is
        // remembered yet.
        if (keysChanged || remembered === j50.a) {
            remembered = mn1(owner.g())
            composer.j0(remembered)
        }
        LifecyclePairedEffectImpl(owner, remembered as mn1, effects, composer, (dirtyWithoutOwner shr 3) and 0x380)
    } else {
        com.rallato.tabgreater.R()
    }
    val currentOwner = owner
    composer.r()?.d = { innerComposer, _ ->
        LifecyclePairedEffect(key1, key2, currentOwner, effects, innerComposer, changed or 1)
    }
}

fun LifecyclePairedEffectImpl(lifecycleOwner: fn1, scope: mn1, effects: fx0, composer: by0, changed: Int) {
    composer.a0(228371534)
    var dirty = if ((changed and 6) == 0) (if (composer.h(lifecycleOwner)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(scope)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(effects)) 256 else 128)
    }
    if (composer.O(dirty and 1, (dirty and 0x93) != 146)) {
        val inputsChanged = composer.h(scope) or ((dirty and 0x380) == 256) or composer.h(lifecycleOwner)
        var remembered = composer.L()
        if (inputsChanged || remembered === j50.a) {
            // This differs from LifecycleScopedEffectImpl only in the scope type and in the
            // integer passed to z2 (9 rather than 10).
            remembered = z2(lifecycleOwner, scope, effects, 9)
            composer.j0(remembered)
        }
        yu1.c(lifecycleOwner, scope, remembered as fx0, composer)
    } else {
        com.rallato.tabgreater.R()
    }
    composer.r()?.d = { innerComposer, _ ->
        LifecyclePairedEffectImpl(lifecycleOwner, scope, effects, innerComposer, changed or 1)
    }
}

// Provides the given size to the content as the current widget size.
fun ProvideWidgetSize(size: Long, content: jx0, composer: by0, changed: Int) {
    composer.a0(-771692794)
    var dirty = (if (composer.e(size)) 4 else 2) or changed
    if ((changed and 0x30) == 0) {
        val sizeMode = w33.a
        // The w33.a slot uses composer.f unless the caller set bit 0x40, in which case composer.h
        // is used.
        dirty = dirty or (if (if ((changed and 0x40) == 0) composer.f(sizeMode) else composer.h(sizeMode)) 32 else 16)
    }
    // The content check is folded in only for this skip test and is not stored in dirty.
    if (((dirty or (if (composer.h(content)) 256 else 128)) and 0x93) == 146 && composer.A()) {
        com.rallato.tabgreater.R()
    } else {
        // The size is wrapped in ch0 and given to c60.a.a. The content is wrapped together with
        // the size in r33 under a fixed key.
        l8.H(c60.a.a(ch0(size)), s42.A(-367769018, r33(content, size), composer), composer, 56)
    }
    composer.r()?.d = { innerComposer, _ ->
        ProvideWidgetSize(size, content, innerComposer, changed or 1)
    }
}

/**
 * The resulting fg gets the given name and json's a field unchanged.
 */
fun withConfiguration(json: zb1, name: String): fg {
    val configuration = json.a
    return fg(name, configuration)
}

// Maps an offset through the text transformation and packs it with the side it sticks to.
fun mapOffset(offset: Int, anchor: Int, transformed: jp3): Long {
    // An offset of -1 returns early, packing anchor in the high 32 bits and all ones in the low 32
    // bits.
    if (offset == -1) {
        return (anchor.toLong() shl 32) or 0xffffffffL
    }

    // The direction is set by comparing with anchor: moving past anchor counts as forward and
    // prefers the start side of a mapped range.
    val forward = offset > anchor
    val value = transformed.c?.getValue() as hp3?

    val mapping = value?.b
    // Without a mapping the offset maps to the range sj1.c(offset, offset); otherwise mapping.a
    // produces the range.
    val range = if (mapping == null) {
        sj1.c(offset, offset)
    } else {
        mapping.a(offset, false)
    }

    val intervalElapsedChecker = transformed.f(range)
    val end = zz3.End
    val start = zz3.Start
    // The case is chosen from xi3.b on the mapped range and on the value transformed.f returns for
    // it. True for both gives Untransformed, false for both gives Replacement, true only for the
    // range gives Insertion, and any other result gives Deletion.
    return when (
        if (xi3.b(range) && xi3.b(intervalElapsedChecker)) {
            f61.Untransformed
        } else if (!xi3.b(range) && !xi3.b(intervalElapsedChecker)) {
            f61.Replacement
        } else {
            if (xi3.b(range) && !xi3.b(intervalElapsedChecker)) {
                f61.Insertion
            } else {
                f61.Deletion
            }
        }
    ) {
        f61.Untransformed -> {
            pa1.x(
                offset,
                if (forward) start else end,
            )
        }

        // intervalElapsedChecker packs two offsets: high 32 bits and low 32 bits. With (3 shl 32)
        // or 8 and forward travel, offset 3 stays at 3 on the start side; any other offset goes to
        // 8 on the end side.
        f61.Replacement -> {
            if (forward) {
                if (offset == (intervalElapsedChecker shr 32).toInt()) {
                    pa1.x(offset, start)
                } else {
                    pa1.x((intervalElapsedChecker and 0xffffffffL).toInt(), end)
                }
            } else if (offset == (intervalElapsedChecker and 0xffffffffL).toInt()) {
                pa1.x(offset, end)
            } else {
                pa1.x((intervalElapsedChecker shr 32).toInt(), start)
            }
        }

        // For an insertion, moving forward goes to the low half on the start side; moving backward
        // goes to the high half on the end side.
        f61.Insertion -> {
            if (forward) {
                pa1.x(
                    (intervalElapsedChecker and 0xffffffffL).toInt(),
                    start,
                )
            } else {
                pa1.x(
                    (intervalElapsedChecker shr 32).toInt(),
                    end,
                )
            }
        }

        // A deletion packs the offset in the high 32 bits with all ones below, the same shape as
        // the -1 case.
        f61.Deletion -> {
            (offset.toLong() shl 32) or 0xffffffffL
        }
    }
}

// Distance from the point to the nearest corner of the rectangle, or 0 when the point lies inside.
fun minCornerDistance(point: Long, rect: nl2): Float {
    val bottom = rect.d
    val right = rect.c
    // A point for which bj1.m returns true gives 0 without any corner being measured.
    if (bj1.m(point, rect)) {
        return 0.0f
    }
    var distance = m62.d(m62.e(rect.e(), point))
    // The negated test also catches NaN, so any non-finite first distance is clamped to
    // Float.MAX_VALUE before the comparisons.
    if (!(distance < Float.MAX_VALUE)) {
        distance = Float.MAX_VALUE
    }
    val top = rect.b
    // Corner points are packed as x raw float bits in the high 32 bits and y raw float bits in the
    // low 32 bits. This one is (right, top).
    val topRight = m62.d(
        m62.e((right.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL), point),
    )
    if (topRight < distance) {
        distance = topRight
    }
    val bottomLeft = m62.d(
        m62.e((rect.a.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xffffffffL), point),
    )
    if (bottomLeft < distance) {
        distance = bottomLeft
    }
    // The last corner is (right, bottom), and the smallest of the four measured values is
    // returned.
    val rightBits = right.toRawBits().toLong()
    val bottomRight = m62.d(m62.e((bottom.toRawBits().toLong() and 0xffffffffL) or (rightBits shl 32), point))
    if (bottomRight < distance) {
        return bottomRight
    }
    return distance
}

fun layoutBounds(
    dy: dy1,
    z: Boolean,
    z1: Boolean,
): nl2 = if (!dy.f.s) {
    // If dy.f.s is false, the result is nl2.e and z and z1 are ignored.
    nl2.e
} else if (!z) {
    // z1 matters only in this branch, where it is passed to D together with the coordinator from
    // l8.z0(dy, 8).
    val coordinator = l8.z0(dy, 8)
    eg1.l(coordinator)
        .D(coordinator, z1)
} else {
    l8.z0(dy, 8)
        .p1()
}

@Throws(
    ClassNotFoundException::class,
    IllegalAccessException::class,
    NoSuchMethodException::class,
    InvocationTargetException::class,
)
fun buildSupportLibAdapterClasses(): InvocationHandler? {
    // API 28 added WebView.getWebViewClassLoader. Earlier versions reach the same loader through
    // the class loader of the object the hidden static getFactory returns.
    val webViewClassLoader: ClassLoader? = if (Build.VERSION.SDK_INT >= 28) {
        WebView.getWebViewClassLoader()
    } else {
        // Each reflection failure is rethrown wrapped in RuntimeException, so on this path callers
        // see that instead of the declared checked exceptions.
        val factory = try {
            val method = WebView::class.java.getDeclaredMethod("getFactory", *arrayOfNulls<Class<*>>(0))
            method.isAccessible = true
            method.invoke(null, *arrayOfNulls<Any>(0))
        } catch (exception: NoSuchMethodException) {
            throw RuntimeException(exception)
        } catch (exception: InvocationTargetException) {
            throw RuntimeException(exception)
        } catch (exception: IllegalAccessException) {
            throw RuntimeException(exception)
        }
        // A null factory throws NullPointerException here.
        factory!!.javaClass.classLoader
    }
    // The class is looked up with initialize = false. It is initialized only when its static
    // createWebViewProviderFactory is invoked, whose result is cast to InvocationHandler.
    return Class.forName(
        "org.chromium.support_lib_glue.SupportLibReflectionUtil",
        false,
        webViewClassLoader,
    )
        .getDeclaredMethod("createWebViewProviderFactory", *arrayOfNulls<Class<*>>(0))
        .invoke(null, *arrayOfNulls<Any>(0)) as InvocationHandler?
}

fun resolveParentIntent(context: Context, name: ComponentName): Intent? {
    // Without a declared parent, null is returned. The parent is looked up in the same package as
    // the given component.
    val parentActivityName = getParentActivityName(context, name) ?: return null
    val name = ComponentName(name.packageName, parentActivityName)
    // A parent that has no parent of its own gets Intent.makeMainActivity (ACTION_MAIN with
    // CATEGORY_LAUNCHER); otherwise only the component is set.
    return if (getParentActivityName(context, name) == null) {
        Intent.makeMainActivity(name)
    } else {
        Intent().setComponent(name)
    }
}

fun getParentActivityName(context: Context, name: ComponentName): String? {
    // The flag set passed to getActivityInfo depends on whether the device runs API 29 or later.
    // getActivityInfo throws NameNotFoundException for an unknown component.
    val componentInfo = context.packageManager.getActivityInfo(name, if (Build.VERSION.SDK_INT >= 29) 269222528 else 787072)
    val parentActivityName = componentInfo.parentActivityName
    if (parentActivityName != null) {
        return parentActivityName
    }
    // If the manifest's parentActivityName is absent, the "android.support.PARENT_ACTIVITY"
    // meta-data entry is tried; missing meta-data or entry gives null.
    val string = componentInfo.metaData
        ?.getString("android.support.PARENT_ACTIVITY")
        ?: return null
    // A name beginning with '.' is relative and gets the package name prepended: ".Main" becomes
    // the package name followed by ".Main".
    return if (string[0] == '.') context.packageName + string else string
}

fun rowColumnParentData(measurable: zu1): ps2? {
    val data = measurable.i()
    // Parent data of any other type, or null, gives null.
    return if (data is ps2) data else null
}

/**
 * A null parent data reads as 0.
 */
fun getValueOrZero(parentData: ps2?): Float = parentData?.a ?: 0.0f

fun hasLinkSpan(text: mf): Boolean {
    val length = text.g.length
    val annotations = text.f
    if (annotations != null) {
        val size = annotations.size
        for (index in 0 until size) {
            val range = annotations[index] as lf
            // Each annotation counts only if its a field is an eo1 and nf.b accepts its b..c range
            // against 0..length of the text; the first match returns true.
            if (range.a is eo1 && nf.b(0, length, range.b, range.c)) {
                return true
            }
        }
    }
    return false
}

fun inflateViewStub(views: RemoteViews, translationContext: tp3, stubId: Int, layoutId: Int, inflatedId: Int?): Int {
    // A stubId of -1 goes straight to the error call at the end and returns 0.
    if (stubId != -1) {
        val id: Int
        if (inflatedId != null) {
            id = inflatedId
        } else {
            // Ids come from a counter on the translation context. When it reaches py0.j, c.q is
            // called and 0 is returned without touching the views.
            val next = translationContext.g.incrementAndGet()
            if (next >= py0.j) {
                c.q("There are too many views")
                return 0
            }
            // The counter value is offset by py0.i to form the view id.
            id = next + py0.i
        }
        // An inflatedId of -1 skips setInflatedId and is returned as is.
        if (id != -1) {
            views.setInt(stubId, "setInflatedId", id)
        }
        // A layoutId of 0 leaves the stub's layout resource unchanged.
        if (layoutId != 0) {
            views.setInt(stubId, "setLayoutResource", layoutId)
        }
        // Visibility 0 is View.VISIBLE, so the stub is made visible with the id and layout set
        // above.
        views.setViewVisibility(stubId, 0)
        return id
    }
    c.s("viewStubId must not be View.NO_ID")
    return 0
}
