/*
 * Has two roles, picked by the constructor. With a TextLayout, getOffset returns a character's
 * horizontal position and may remember the last result in offsetSum under cachedKey. With a slot
 * id and a FloatSource, accumulate adds emitted values into offsetSum. Each method casts
 * textLayoutHolder to the type its own role needs.
 */
package unnamed

class LineOffsetTracker {
  var offsetSum = 0f
  var cachedKey: Int
  val textLayoutHolder: Any

  constructor(textLayout: TextLayout) {
    this.textLayoutHolder = textLayout
    this.cachedKey = -1
  }

  constructor(slotId: Int, requestSlot: FloatSource) {
    this.cachedKey = slotId
    this.textLayoutHolder = requestSlot
  }

  fun getOffset(offset: Int, offsetTranslatedInLine: Boolean, useMaxBoundary: Boolean, rtl: Boolean): Float {
    val textLayout = textLayoutHolder as TextLayout
    var isAtBoundary = false
    if (offsetTranslatedInLine) {
      val line = Flags.getLineForOffset(textLayout.layout, offset, offsetTranslatedInLine)
      val lineStartOffset = textLayout.layout.getLineStart(line)
      val lineEndOffset = textLayout.getLineEnd(line)
      // Boundary detection only runs when offsetTranslatedInLine is true; otherwise the offset is
      // treated as mid-line.
      isAtBoundary = offset == lineStartOffset || offset == lineEndOffset
    }

    val keySuffix: Int
    if (rtl) {
      keySuffix = if (isAtBoundary) 0 else 1
    } else {
      keySuffix = if (isAtBoundary) 2 else 3
    }

    // cache key: the offset together with boundary and side
    val key = offset * 4 + keySuffix
    // For example, offset 5, rtl and not at a boundary gives key 5*4+1 = 21; a match returns the
    // stored value without querying the layout.
    if (cachedKey == key) {
      return offsetSum
    }

    val offset2 = if (rtl) {
      textLayout.getPrimaryHorizontal(offset, offsetTranslatedInLine)
    } else {
      textLayout.getSecondaryHorizontal(offset, offsetTranslatedInLine)
    }

    // The result is stored only when useMaxBoundary is set; otherwise it is returned uncached.
    if (useMaxBoundary) {
      cachedKey = key
      offsetSum = offset2
    }

    return offset2
  }


  suspend fun accumulate(defaultValue: Float) {
    val requestSlot = textLayoutHolder as FloatSource
    // The emitted result is cast to Number and added onto the running sum.
    offsetSum += (requestSlot.emit(defaultValue) as Number).toFloat()
  }

}
