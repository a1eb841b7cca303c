/*
 * Resizes the lines of one text span to a target line height by rewriting the font metrics passed
 * to chooseHeight. topRatio splits the added or removed space between top and bottom, and
 * alignMode picks how a shorter target is handled. The result is computed on the first call and
 * cached in the four metric fields. The span's first line takes newAscent and its last line takes
 * newDescent, and ignoreTop and ignoreBottom can hold those edges at font size.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class LineHeightRatioSpan implements LineHeightSpan {
   public int extraTop;
   public int extraBottom;
   public final float lineHeight;
   public final int spanEnd;
   public final boolean ignoreTop;
   public final boolean ignoreBottom;
   public final float topRatio;
   public final int alignMode;
   public int newAscent;
   public int origAscent;
   public int origDescent;
   public int newDescent;

   public LineHeightRatioSpan(float lineHeight, int spanEnd, boolean ignoreTop, boolean ignoreBottom, float topRatio, int alignMode) {
      this.lineHeight = lineHeight;
      this.spanEnd = spanEnd;
      this.ignoreTop = ignoreTop;
      this.ignoreBottom = ignoreBottom;
      this.topRatio = topRatio;
      this.alignMode = alignMode;
      this.newAscent = Integer.MIN_VALUE;
      this.origAscent = Integer.MIN_VALUE;
      this.origDescent = Integer.MIN_VALUE;
      this.newDescent = Integer.MIN_VALUE;
      // A topRatio of -1 means the split is taken from the font's own ascent share; any other
      // value outside [0, 1] goes to Checks.illegalArgument.
      if (0.0F <= topRatio && topRatio <= 1.0F || topRatio == -1.0F) {
         return;
      }

      Checks.illegalArgument("topRatio should be in [0..1] range or -1");
   }

   @Override
   public final void chooseHeight(CharSequence text, int start, int end, int spanStartV, int lineHeightV, Paint.FontMetricsInt fm) {
      int descent = fm.descent;
      int ascent = fm.ascent;
      if (descent - ascent <= 0) {
         return;
      }

      boolean isFirstLine = start == 0;
      boolean isLastLine = end == this.spanEnd;
      int alignMode = this.alignMode;
      boolean ignoreBottom = this.ignoreBottom;
      boolean ignoreTop = this.ignoreTop;
      // A single-line span that ignores both edges is left unchanged unless alignMode is 2.
      if (isFirstLine && isLastLine && ignoreTop && ignoreBottom && alignMode != 2) {
         return;
      }

      // The adjusted metrics are computed once and reused for every line of the span
      if (this.newAscent == Integer.MIN_VALUE) {
         // Example: ascent -20 and descent 5 (height 25) with lineHeight 35 give diff 10. A ratio
         // of -1 becomes 20/25 = 0.8, so shift = ceil(0.2 * 10) = 2, descent = 7 and ascent = 7 -
         // 35 = -28: 8 px go above and 2 below.
         int targetHeight = (int)(float)Math.ceil(this.lineHeight);
         int diff = targetHeight - (descent - ascent);
         if (alignMode == 1 && diff <= 0) {
            this.origAscent = fm.ascent;
            this.origDescent = fm.descent;
            this.newAscent = this.origAscent;
            this.newDescent = this.origDescent;
            this.extraTop = 0;
            this.extraBottom = 0;
         } else {
            float ratio = this.topRatio;
            if (ratio == -1.0F) {
               ratio = Math.abs((float)fm.ascent) / (fm.descent - fm.ascent);
            }

            // When growing, the descent takes the (1 - ratio) share and the ascent takes the rest.
            // When shrinking, the descent moves by ceil(diff * ratio); for example, diff -10 with
            // ratio 0.8 moves descent from 5 to -3, and the ascent becomes -3 - target.
            int shift = (int)(float)(diff <= 0 ? Math.ceil(diff * ratio) : Math.ceil((1.0F - ratio) * diff));
            int fontDescent = fm.descent;
            int computedDescent = shift + fontDescent;
            this.origDescent = computedDescent;
            int computedAscent = computedDescent - targetHeight;
            this.origAscent = computedAscent;
            if (alignMode == 0 || diff >= 0) {
               if (ignoreTop) {
                  computedAscent = fm.ascent;
               }

               this.newAscent = computedAscent;
               if (ignoreBottom) {
                  computedDescent = fontDescent;
               }

               this.newDescent = computedDescent;
               this.extraTop = fm.ascent - computedAscent;
               this.extraBottom = computedDescent - fontDescent;
            } else if (alignMode == 2) {
               int fontAscent = fm.ascent;
               this.newAscent = ignoreTop ? Math.max(fontAscent, computedAscent) : Math.min(fontAscent, computedAscent);
               int currentDescent = fm.descent;
               int adjustedDescent = this.origDescent;
               this.newDescent = ignoreBottom ? Math.min(currentDescent, adjustedDescent) : Math.max(currentDescent, adjustedDescent);
               this.extraTop = 0;
               this.extraBottom = 0;
            }
         }
      }

      fm.ascent = isFirstLine ? this.newAscent : this.origAscent;
      fm.descent = isLastLine ? this.newDescent : this.origDescent;
   }
}
