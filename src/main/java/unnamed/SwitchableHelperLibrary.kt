/*
 * Groups several unrelated helpers behind one integer mode: child layout, byte-range copies,
 * ByteString and cipher-suite factories, TLS socket adapters, window bounds, and WorkSpec table
 * updates. Many methods branch on mode with a when, so the same instance behaves differently per
 * mode; 9 selects centering and 11 selects the period-count migration. Cipher-suite lookups in get
 * and the companion's intern both read and write CipherSuite.INSTANCES, so a suite interned there
 * is what get later returns. Float pairs are packed into a Long by the private packFloatPair at
 * the end.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.ContentValues
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Point
import android.graphics.Rect
import android.inputmethodservice.InputMethodService
import android.os.Build
import android.text.TextUtils
import android.view.Display
import android.view.WindowManager
import com.rallato.tabgreater.core.model.Ticker
import com.rallato.tabgreater.widget.WidgetConfig
import com.rallato.tabgreater.widget.WidgetRenderModel
import java.time.Instant
import java.time.ZoneId
import java.util.Locale
import javax.net.ssl.SSLSocket

/**
 * The library half of the merged class SwitchableHelper: Compose arrangement, OkHttp socket and
 * cipher-suite helpers, okio ByteString factories, window bounds and a WorkManager migration that R8
 * folded into one class with the app's widget model builder (kept in SwitchableHelper.kt).
 */
class SwitchableHelperLibrary(val mode: Int) :
  Arranger,
  Aligner,
  SelectionSink,
  Transport,
  Measurer,
  Sizer,
  Spacer,
  ConfigDefaults,
  Lifecycle {

  override fun toString(): String {
    return when (mode) {
      22 -> "Empty"
      23 -> "CompositionErrorContext"
      9 -> "Arrangement#Center"
      10 -> "Arrangement#SpaceBetween"
      else -> super.toString()
    }
  }

  /**
   * Returns a fresh array of count bytes starting at offset, whichever branch runs; e.g. offset 4
   * and count 3 on a 10-byte array give bytes 4, 5 and 6. The range must fit inside data, or
   * copyOfRange or arraycopy throws.
   */
  fun copyRange(data: ByteArray, offset: Int, count: Int): ByteArray {
    return when (mode) {
      15 -> data.copyOfRange(offset, offset + count)
      17 -> {
        val copy = ByteArray(count)
        System.arraycopy(data, offset, copy, 0, count)
        copy
      }
      14 -> data.copyOfRange(offset, offset + count)
      else -> {
        val copy = ByteArray(count)
        System.arraycopy(data, offset, copy, 0, count)
        copy
      }
    }
  }

  /**
   * Mode 9 centers the children and any other mode spaces them between the edges. The final
   * Boolean given to Flags is true exactly when direction is not Ltr.
   */
  override fun arrange(
    measureScope: LayoutScope,
    totalSize: Int,
    sizes: IntArray,
    direction: LayoutDirection,
    outPositions: IntArray,
  ) {
    when (mode) {
      9 -> {
        if(direction == LayoutDirection.Ltr) {
          Flags.arrangeCenter(totalSize, sizes, outPositions, false)
        } else {
          return Flags.arrangeCenter(totalSize, sizes, outPositions, true)
        }
      }

      else -> {
        if(direction == LayoutDirection.Ltr) {
          Flags.arrangeSpaceBetween(totalSize, sizes, outPositions, false)
        } else {
          return Flags.arrangeSpaceBetween(totalSize, sizes, outPositions, true)
        }
      }
    }
  }

  /**
   * Makes the same mode choice as arrange, but always passes false, as in the Ltr case.
   */
  override fun arrangeNoDirection(
    measureScope: LayoutScope,
    totalSize: Int,
    sizes: IntArray,
    outPositions: IntArray,
  ) {
      when (mode) {
      9 -> {
        Flags.arrangeCenter(totalSize, sizes, outPositions, false)
      }

      else -> {
        Flags.arrangeSpaceBetween(totalSize, sizes, outPositions, false)
      }
    }
  }

  override val spacing: Float
    get() {
      when (mode) {
        9 -> return 0f
        else -> return 0f
      }
    }

  /**
   * Matches on the runtime class name's prefix, so only classes from that package qualify, not
   * other providers' sockets.
   */
  override fun isSupportedSocket(socket: SSLSocket): Boolean =
    socket.javaClass.name.startsWith("com.google.android.gms.org.conscrypt.")

  override fun spanFor(weight: Float): Long {
    return 0L
  }

  override fun placeAt(placeable: Placeable, force: Boolean) {
  }

  override fun weight(): Float {
    return 0f
  }

  override fun targetValue(value: Float, velocity: Float): Float {
    return 0f
  }

  override fun interpolate(span: Long, fraction: Float): Float {
    return 0f
  }

  override fun animate(value: Float, target: Float, deltaTimeNanos: Long): Float {
    return 0f
  }

  /**
   * Stores the single fit scale in both halves of the Long, so the x and y factors read back
   * equal.
   */
  fun scaleFactor(srcSize: Long, dstSize: Long): Long {
    val scale = ScaleMath.fitScale(srcSize, dstSize)
    // same factor on both axes
    return packFloatPair(scale, scale)
  }

  companion object {
    val NoOpHolder = Placeholder()

    /**
     * Character 2i gives the high four bits of byte i and character 2i+1 the low four bits, so the
     * result has half as many bytes as the text has characters. Odd-length input is reported
     * through Failures.badArgument and returns null, not a ByteString.
     */
    fun parseHex(hex: String): ByteString? {
      if (hex.length % 2 == 0) {
        val bytes = ByteArray(hex.length / 2)
        for (i in bytes.indices) {
          val c1 = HexDigits.decode(hex[i * 2])
          val c2 = HexDigits.decode(hex[i * 2 + 1])
          bytes[i] = (c1 shl 4 or c2).toByte()
        }
        return ByteString(bytes)
      }
      Failures.badArgument("Unexpected hex string: $hex")
      return null
    }

    /**
     * Always builds a new suite and overwrites any cached entry under javaName, unlike get, which
     * reuses an existing one.
     */
    fun intern(javaName: String): CipherSuite {
      val result = CipherSuite(javaName)
      CipherSuite.INSTANCES[javaName] = result
      return result
    }

    /**
     * Keeps the given string in utf8 next to its UTF-8 bytes.
     */
    fun fromString(string: String): ByteString {
      val data = string.toByteArray(charset = Charsets.UTF_8)
      val byteString = ByteString(data)
      byteString.utf8 = string
      return byteString
    }

    /**
     * Checks that the whole-array range is valid, then wraps a copy, so later writes to data do
     * not reach the ByteString.
     */
    fun ofBytes(data: ByteArray): ByteString {
      Flags.checkOffsetAndCount(data.size.toLong(), 0L, data.size.toLong())
      return ByteString(data.copyOfRange(0, data.size))
    }

    /**
     * Each pair is read as (stop offset, color); the firsts become Float stops and the seconds
     * colors, in matching order. A pair whose first is not a Number or whose second is not a Color
     * makes the cast throw. Start and end are packed as (0, 0) and (0, +infinity).
     */
    public fun splitPoints(args: Array<out Pair<*, *>>): LinearGradient {
      val points = args.copyOf()
      val minOffset: Long = packFloatPair(0.0f, 0.0f)
      val maxOverlapOffset: Long = packFloatPair(0.0f, Float.POSITIVE_INFINITY)

      return LinearGradient(
        points.map { param ->
          param.second as Color
        },
        points.map { param ->
          (param.first as Number).toFloat()
        },
        minOffset,
        maxOverlapOffset,
      )
    }
  }


  override fun isVisible(
    placeable: Placeable
  ): Boolean {
    return false
  }

  /**
   * The list is handed to the SuspendTask passed to handler.collect, and its actions run only
   * after collect returns. Every action runs even after one fails; the first throwable is rethrown
   * with later ones attached as suppressed, so failures A then B throw A carrying B.
   */
  suspend fun collectFlows(
    sources: List<*>,
    handler: FlowSource
  ) {
    val list = ArrayList<SuspendAction>()
    val skip = SuspendTask(sources, list, null)
    handler.collect(skip)
    val listFuture = Accumulator()
    for (action in list) {
      try {
        action.run()
      } catch (e: Throwable) {
        val failure = listFuture.failure
        if (failure == null) {
          listFuture.failure = e
        } else {
          (failure as Throwable).addSuppressed(e)
        }
      }
    }
    (listFuture.failure as Throwable?)?.let { throw it }
  }


  /**
   * Climbs superclasses until one is simply named OpenSSLSocketImpl and builds the adapter on that
   * class. If the chain ends without it, the AssertionError names the starting class.
   */
  @Throws(NoSuchMethodException::class)
  override fun open(path: SSLSocket): SocketAdapter {
    var c: Class<*> = path.javaClass
    val originalClass = c

    // Walk up the superclass chain until we find OpenSSLSocketImpl
    while (c.simpleName != "OpenSSLSocketImpl") {
      c = c.superclass
        ?: throw AssertionError("No OpenSSLSocketImpl superclass of socket of type $originalClass")
    }

    return AndroidSocketAdapter(c)
  }

  /**
   * Unwraps ContextWrapper layers until it reaches an Activity or InputMethodService. It falls
   * back to the given context when a non-wrapper appears, and stops where baseContext is null. An
   * Activity's bounds come from a calculator chosen by SDK level (30+, 29, 28, older). Other
   * contexts must be an InputMethodService or Application, or the call is reported and returns
   * null. Those get the default display's full real size with its origin at 0,0.
   */
  override fun contextBounds(
    context: ContextWrapper,
    ticker: DensityProvider
  ): DisplayInfo? {
    var uiContext: Context = context
    while (true) {
      if (uiContext !is ContextWrapper) {
        uiContext = context
        break
      }
      if (uiContext is Activity || uiContext is InputMethodService) {
        break
      }
      val baseContext = uiContext.baseContext ?: break
      uiContext = baseContext
    }
    if (uiContext is Activity) {
      val sdk = Build.VERSION.SDK_INT
      val calculator = when {
        sdk >= 30 -> ModernBoundsCalculator.DEFAULT
        sdk >= 29 -> LegacyBoundsCalculator.API_29
        sdk >= 28 -> LegacyBoundsCalculator.API_28
        else -> LegacyBoundsCalculator.BASE
      }
      val bounds: Rect = calculator.currentBounds(uiContext)
      val density: Float = ticker.density(uiContext)
      return DisplayInfo(Bounds(bounds), density)
    }
    if (uiContext !is InputMethodService && uiContext !is Application) {
      Failures.badInput("Must provide a UiContext or Application Context")
      return null
    }
    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val defaultDisplay: Display = windowManager.defaultDisplay
    val size = Point()
    defaultDisplay.getRealSize(size)
    val bounds = Rect(0, 0, size.x, size.y)
    val density = ticker.density(context)

    return DisplayInfo(bounds, density)
  }

  /**
   * Any mode except 11 turns a last_enqueue_time of 0 into -1. Mode 11 sets period_count to 1 on
   * periodic rows that were already enqueued, then stamps the current time on periodic rows never
   * enqueued. The statement it builds has the form UPDATE, then the conflict clause, then WorkSpec
   * SET last_enqueue_time=? WHERE, then the filter.
   */
  fun bindUpdate(database: SupportDatabase) {
    if (mode != 11) {
      database.execute("UPDATE WorkSpec SET `last_enqueue_time` = -1 WHERE `last_enqueue_time` = 0")
    } else {
    database.execute(
      "UPDATE workspec SET period_count = 1 WHERE last_enqueue_time <> 0 AND interval_duration <> 0"
    )

    val values = ContentValues(1).apply {
      put("last_enqueue_time", System.currentTimeMillis())
    }

    val whereArgs = emptyArray<Any?>()
    val where = "last_enqueue_time = 0 AND interval_duration <> 0 "

    if (values.size() == 0) {
      Failures.badInput("Empty values")
    } else {
        val size = values.size()
        val bindArgs = arrayOfNulls<Any?>(size + whereArgs.size)
        val sql = StringBuilder()

        sql.append("UPDATE ")
        sql.append(SupportDatabase.CONFLICT_VALUES[3])
        sql.append("WorkSpec")
        sql.append(" SET ")

        // Column values fill bindArgs first and where-arguments follow them, matching the order of
        // the ? marks in the SQL.
        var i = 0
        for (colName in values.keySet()) {
          sql.append(if (i > 0) "," else "")
          sql.append(colName)
          bindArgs[i] = values.get(colName)
          sql.append("=?")
          i++
        }
        for (idx in size until size + whereArgs.size) {
          bindArgs[idx] = whereArgs[idx - size]
        }
        if (!TextUtils.isEmpty(where)) {
          sql.append(" WHERE ")
          sql.append(where)
        }
        val statement = database.compileStatement(sql.toString())
        val program = statement as SupportProgram
        // SQLite parameters are 1-based, hence index + 1. Float widens to Double, the integral
        // types widen to Long, and Boolean binds as 1 or 0. Any other type throws.
        for (index in bindArgs.indices) {
          val arg = bindArgs[index]
          val bindIndex = index + 1
          when (arg) {
            null -> program.bindNull(bindIndex)
            is ByteArray -> program.delegate.bindBlob(bindIndex, arg)
            is Float -> program.bindDouble(arg.toDouble(), bindIndex)
            is Double -> program.bindDouble(arg, bindIndex)
            is Long -> program.bindLong(bindIndex, arg)
            is Int -> program.bindLong(bindIndex, arg.toLong())
            is Short -> program.bindLong(bindIndex, arg.toLong())
            is Byte -> program.bindLong(bindIndex, arg.toLong())
            is String -> program.delegate.bindString(bindIndex, arg)
            is Boolean -> program.bindLong(bindIndex, if (arg) 1L else 0L)
            else -> throw IllegalArgumentException(
              "Cannot bind " + arg + " at index " + bindIndex +
                " Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String"
            )
          }
        }
        statement.statement.executeUpdateDelete()

    }
  }
  }

  /**
   * On a miss it swaps the TLS_/SSL_ prefix, so asking for "TLS_X" reuses a cached "SSL_X"
   * instance. The result is stored under the requested name so the next lookup hits directly. The
   * lock is this instance.
   */
  @Synchronized
  operator fun get(javaName: String): CipherSuite {
    val cache = CipherSuite.INSTANCES
    var result: CipherSuite? = cache[javaName]
    if (result == null) {
      // Look up the cached name by its alternate prefix.
      val alternateName =
        when {
          javaName.startsWith("TLS_") -> "SSL_${javaName.substring(4)}"
          javaName.startsWith("SSL_") -> "TLS_${javaName.substring(4)}"
          else -> javaName
        }

      result = cache[alternateName] ?: CipherSuite(javaName)
      cache[javaName] = result
    }
    return result
  }
}

/**
 * Puts the first float's raw bits in the high 32 bits and the second's in the low 32. Masking the
 * second stops sign extension of a negative pattern from overwriting the high half; e.g. (1f, 2f)
 * gives 0x3F80000040000000.
 */
private fun packFloatPair(first: Float, second: Float): Long {
  val firstBits = first.toRawBits().toLong()
  val secondBits = second.toRawBits().toLong() and 0xff_ff_ff_ffL
  return firstBits shl 32 or secondBits
}
