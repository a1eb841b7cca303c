/*
 * Instances of one class, told apart by kind, serve as Compose snapshot equality policies, a saver
 * for text field state, a serializer that reads and writes a preferences proto, and two
 * composables that draw a Drawable or an Icon. The companion holds one shared instance per kind,
 * and toString and b switch on kind to pick their behaviour. j decodes a stream into a preferences
 * map and h encodes such a map back; each walks the entries once. Both composables compute a dirty
 * mask, then either do their work or skip it, and finally store a restart object built from the
 * same arguments.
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
import com.rallato.tabgreater.core.live.WidgetRefreshWorker
import java.io.FileInputStream
import java.util.Arrays
import java.util.Collections
import java.util.LinkedHashSet

/**
 * The library half of the merged class PolicyConstants: Compose snapshot policies, the text field
 * state saver, DataStore's preferences serializer and two image composables that R8 folded into one
 * class with the app's widget scheduling and sparkline drawing (kept in PolicyConstants.kt).
 */
class PolicyConstantsLibrary(@JvmField val kind: Int) :
    b90,
    o63,
    ta3,
    qz2,
    eg3,
    xg3,
    hu2,
    zh3 {
    /**
     * toString and b match on these kind numbers, so renumbering an instance changes its
     * behaviour. No instance of this class has kind 17, 19, 26 or 27. The ErrorReporter fields are
     * a separate type.
     */
    companion object {
        @JvmField val KIND_0 = PolicyConstantsLibrary(0)
        @JvmField val KIND_1 = PolicyConstantsLibrary(1)
        @JvmField val KIND_2 = PolicyConstantsLibrary(2)
        @JvmField val KIND_3 = PolicyConstantsLibrary(3)
        @JvmField val KIND_4 = PolicyConstantsLibrary(4)
        @JvmField val KIND_5 = PolicyConstantsLibrary(5)
        @JvmField val NEVER_EQUAL = PolicyConstantsLibrary(6)
        @JvmField val KIND_7 = PolicyConstantsLibrary(7)
        @JvmField val KIND_8 = PolicyConstantsLibrary(8)
        @JvmField val KIND_9 = PolicyConstantsLibrary(9)
        @JvmField val KIND_10 = PolicyConstantsLibrary(10)
        @JvmField val KIND_11 = PolicyConstantsLibrary(11)
        @JvmField val REFERENTIAL_EQUALITY = PolicyConstantsLibrary(12)
        @JvmField val KIND_13 = PolicyConstantsLibrary(13)
        @JvmField val KIND_14 = PolicyConstantsLibrary(14)
        @JvmField val KIND_15 = PolicyConstantsLibrary(15)
        @JvmField val KIND_16 = PolicyConstantsLibrary(16)
        @JvmField val REPORTER_21 = ErrorReporter(21)
        @JvmField val REPORTER_22 = ErrorReporter(22)
        @JvmField val REPORTER_23 = ErrorReporter(23)
        @JvmField val REPORTER_24 = ErrorReporter(24)
        @JvmField val REPORTER_25 = ErrorReporter(25)

        @JvmField val SINGLE_LINE_CODEPOINT = PolicyConstantsLibrary(18)
        /**
         * Kind 20 has no branch of its own in b, so it shares the pa1.h comparison with every
         * other kind not named there.
         */
        @JvmField val STRUCTURAL_EQUALITY = PolicyConstantsLibrary(20)
        @JvmField val KIND_21 = PolicyConstantsLibrary(21)
        @JvmField val KIND_22 = PolicyConstantsLibrary(22)
        @JvmField val SINGLE_LINE_LIMITS = PolicyConstantsLibrary(23)
        @JvmField val KIND_24 = PolicyConstantsLibrary(24)
        @JvmField val KIND_25 = PolicyConstantsLibrary(25)

        @JvmField val REPORTER_27 = ErrorReporter(27)
        @JvmField val REPORTER_28 = ErrorReporter(28)
        @JvmField val REPORTER_29 = ErrorReporter(29)

        @JvmField val KIND_28 = PolicyConstantsLibrary(28)

        @JvmField val KIND_29 = PolicyConstantsLibrary(29)
    }


    /**
     * Only kinds 6, 12, 18, 20 and 23 have names; any other kind prints the default class-and-hash
     * text.
     */
    override fun toString(): String = when (kind) {
        6 -> "NeverEqualPolicy"
        12 -> "ReferentialEqualityPolicy"
        18 -> "SingleLineCodepointTransformation"
        20 -> "StructuralEqualityPolicy"
        23 -> "TextFieldLineLimits.SingleLine"
        else -> super.toString()
    }

    override fun c(): Long = n10.g
    /**
     * Kind 6 gives false even for an object compared with itself. Kind 12 gives true only for the
     * same reference, so two equal but distinct strings give false. Every other kind defers to
     * pa1.h.
     */
    override fun b(first: Any?, second: Any?): Boolean = when (kind) {
        6 -> false
        12 -> first === second
        else -> pa1.h(first, second)
    }

    /**
     * The list must hold the text, two Ints that sj1.c turns into a range, and a non-null item
     * restored through ud3.H. A shorter list, a null at index 3 or a wrong type throws.
     */
    override fun g(value: Any?): Any? {
        val list = value as List<*>
        val text = list[0] as String
        val start = list[1] as Int
        val range = sj1.c(start, list[2] as Int)
        val restored = ud3.H(list[3]!!)
        return wh3(text, range, restored)
    }

    /**
     * The two ints come from one packed Long, upper half first. Example: packed 0x0000000500000009
     * gives 5 and 9.
     */
    override fun l(scope: nt2, value: Any?): Any? {
        val state = value as wh3
        val text = state.c().h.toString()
        val packed = state.c().i
        return wq3.M(
            text,
            (packed shr 32).toInt(),
            (state.c().i and 0xFFFFFFFFL).toInt(),
            ud3.J(scope, state.a),
        )
    }

    override fun a() = Float.NaN

    override fun f(sequence: sa3) {
        sequence.clear()
    }

    override fun e() = sj1.p()

    /**
     * Unlike b, k answers false for every pair, including a reference compared with itself.
     */
    override fun k(a: Any?, b: Any?): Boolean = false

    override fun i() = null

    /**
     * dirty ORs 32 or 16 into changed, depending on composer.f(this). Example: with changed 0 and
     * a 32, dirty and 0x13 is 0, not 18, so O gets true and content runs with 6.
     */
    override fun d(content: s30, composer: by0, changed: Int) {
        composer.a0(797370678)
        val dirty = (if (composer.f(this)) 32 else 16) or changed
        if (composer.O(dirty and 1, (dirty and 0x13) != 18)) {
            content.i(composer, 6)
        } else {
            composer.R()
        }
        // Whichever branch ran, if r() gives a scope, its d gets a k5 holding changed, case 19,
        // this and content, the same inputs d received.
        val scope = composer.r()
        if (scope != null) {
            scope.d = k5(changed, 19, this, content)
        }
    }

    /**
     * A za1 parse failure is rethrown as s90 with the cause kept. Each entry's value case is
     * looked up in gh2.a, and case 0 maps to -1, which throws.
     */
    override fun j(stream: FileInputStream): Any? {
        val proto: jh2
        try {
            proto = jh2.o(stream)
        } catch (e: za1) {
            throw s90("Unable to parse preferences proto.", e)
        }
        val preferences = j02(false)
        val pairs = Arrays.copyOf(arrayOf<fh2>(), 0)
        preferences.b()
        if (pairs.isNotEmpty()) {
            throw NullPointerException()
        }
        for (entry in proto.l().entries) {
            val name = entry.key as String
            val value = entry.value as nh2
            val valueCase = value.u()
            // The branch numbers come from gh2.a, not from valueCase itself. Branch 9 throws; any
            // other unknown number calls c.o() and returns null, dropping the entries read so far.
            when (if (valueCase == 0) -1 else gh2.a[d92.A(valueCase)]) {
                -1 -> throw s90("Value case is null.", null)
                1 -> preferences.e(eh2(name), value.l())
                2 -> preferences.e(eh2(name), value.p())
                3 -> preferences.e(eh2(name), value.o())
                4 -> preferences.e(eh2(name), value.q())
                5 -> preferences.e(eh2(name), value.r())
                6 -> preferences.e(eh2(name), value.s())
                7 -> {
                    val key = eh2(name)
                    val strings = value.t().n()
                    preferences.e(key, g10.U0(strings))
                }

                // An empty byte string reuses the shared aa1.b instead of allocating; otherwise a
                // fresh array of size bytes is filled through byteString.f.
                8 -> {
                    val key = eh2(name)
                    val byteString = value.m()
                    val size = byteString.size()
                    val bytes: ByteArray
                    if (size == 0) {
                        bytes = aa1.b
                    } else {
                        bytes = ByteArray(size)
                        byteString.f(size, bytes)
                    }
                    preferences.e(key, bytes)
                }

                9 -> throw s90("Value not set.", null)
                else -> {
                    c.o()
                    return null
                }
            }
        }
        return preferences.g()
    }

    /**
     * Each value picks a branch by its runtime type, builds one nh2 with the matching setter, and
     * stores it under the key's name a.
     */
    override fun h(value: Any?, output: qs3) {
        val map = (value as j02).a()
        val builder = jh2.n()
        for (entry in map.entries) {
            val key = entry.key as eh2
            val entryValue = entry.value
            val name = key.a
            val preference: nh2
            when (entryValue) {
                is Boolean -> {
                    val valueBuilder = nh2.v()
                    valueBuilder.c()
                    (valueBuilder.g as nh2).w(entryValue)
                    preference = valueBuilder.a() as nh2
                }

                is Float -> {
                    val valueBuilder = nh2.v()
                    valueBuilder.c()
                    (valueBuilder.g as nh2).z(entryValue)
                    preference = valueBuilder.a() as nh2
                }

                is Double -> {
                    val valueBuilder = nh2.v()
                    valueBuilder.c()
                    (valueBuilder.g as nh2).y(entryValue)
                    preference = valueBuilder.a() as nh2
                }

                is Int -> {
                    val valueBuilder = nh2.v()
                    valueBuilder.c()
                    (valueBuilder.g as nh2).A(entryValue)
                    preference = valueBuilder.a() as nh2
                }

                is Long -> {
                    val valueBuilder = nh2.v()
                    valueBuilder.c()
                    (valueBuilder.g as nh2).B(entryValue)
                    preference = valueBuilder.a() as nh2
                }

                is String -> {
                    val valueBuilder = nh2.v()
                    valueBuilder.c()
                    (valueBuilder.g as nh2).C(entryValue)
                    preference = valueBuilder.a() as nh2
                }

                is Set<*> -> {
                    val valueBuilder = nh2.v()
                    val setBuilder = lh2.o()
                    setBuilder.c()
                    (setBuilder.g as lh2).l(entryValue)
                    valueBuilder.c()
                    (valueBuilder.g as nh2).D(setBuilder.a() as lh2)
                    preference = valueBuilder.a() as nh2
                }

                is ByteArray -> {
                    val valueBuilder = nh2.v()
                    val bytes = gr.d(entryValue, 0, entryValue.size)
                    valueBuilder.c()
                    (valueBuilder.g as nh2).x(bytes)
                    preference = valueBuilder.a() as nh2
                }

                else -> {
                    // An unsupported type returns before anything is written, so the whole map is
                    // lost, not just that entry. A null value fails at !! instead.
                    c.q("PreferencesSerializer does not support type: " + entryValue!!.javaClass.name)
                    return
                }
            }
            builder.c()
            (builder.g as jh2).m().put(name, preference)
        }

        val message: xy0 = builder.a() as jh2
        // Example: a 300-byte message gets a 300-byte buffer, and a 10000-byte one gets 4096.
        val serializedSize = message.a(null)
        // The output buffer never exceeds 4096 bytes.
        val bufferSize = if (serializedSize > 4096) 4096 else serializedSize

        val codedOutput = z00(output, bufferSize)
        message.b(codedOutput)
        if (codedOutput.d > 0) {
            codedOutput.k()
        }
    }

    fun DrawableImage(drawable: Drawable, composer: by0, changed: Int) {
        composer.a0(257732500)
        val dirty = (if (composer.h(drawable)) 4 else 2) or changed
        if (composer.O(dirty and 1, (dirty and 3) != 2)) {
            val modifier = v33.f(by1.f, p80.e)
            val invalid = composer.h(drawable)
            // The block is rebuilt as vw1(25, drawable) only when drawable tests as changed or the
            // slot holds j50.a; otherwise the stored block is reused.
            var drawBlock = composer.L()
            if (invalid || drawBlock === j50.a) {
                drawBlock = vw1(25, drawable)
                composer.j0(drawBlock)
            }
            zo.a(pa1.B(modifier, drawBlock as fx0), composer, 0)
        } else {
            composer.R()
        }
        val scope = composer.r()
        if (scope != null) {
            scope.d = k5(changed, 22, this, drawable)
        }
    }


    fun IconImage(icon: Icon, composer: by0, changed: Int) {
        composer.a0(2116504409)
        val dirty = (if (composer.h(icon)) 4 else 2) or changed
        if (composer.O(dirty and 1, (dirty and 0x13) != 18)) {
            val context = composer.j(n8.b) as Context
            // The drawable is reloaded when either the icon or the context changes, since
            // Icon.loadDrawable takes both.
            val invalid = composer.f(icon) or composer.f(context)
            var loaded = composer.L()
            if (invalid || loaded === j50.a) {
                loaded = icon.loadDrawable(context)
                composer.j0(loaded)
            }
            // Icon.loadDrawable may return null. In that case a case-0 lf3 is stored and the
            // function returns before drawing and before the case-1 lf3 below.
            val drawable = loaded as Drawable?
            if (drawable == null) {
                val emptyScope = composer.r()
                if (emptyScope != null) {
                    emptyScope.d = lf3(this, icon, changed, 0)
                }
                return
            }
            // The low two bits of 48 are 0, so only DrawableImage's own h check sets its dirty
            // bits 0 and 1.
            DrawableImage(drawable, composer, 48)
        } else {
            composer.R()
        }
        val scope = composer.r()
        if (scope != null) {
            scope.d = lf3(this, icon, changed, 1)
        }
    }
}
