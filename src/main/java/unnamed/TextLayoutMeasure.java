/*
 * Estimates text sizes for a box of given width and height holding a top string, a left and a
 * bottom string measured as one row, and optionally a price line. Widths come from fixed
 * per-character factors, not from font measurement. computeMetrics derives one scale sx from the
 * tightest fit and every size from sx. computeMetricsAdaptive normalizes the inputs and retries in
 * non-compact mode when compact mode leaves less than 14 units of height.
 */
package unnamed;

public abstract class TextLayoutMeasure {
   public static final long defaultSize = CoroutineUtils.packFloats(160f, 92f);

   public static final int zeroValue = 0;


   /**
    * Non-finite values and values outside 0.6 to 1 become 1, e.g. 0.8 stays as it is while 0.5 and
    * 2 both give 1.
    */
   public static final float clampScale(Number value) {
      float v = value.floatValue();
      if (!(Math.abs(v) <= Float.MAX_VALUE)) {
         v = 1f;
      } else if (v > 1f) {
         v = 1f;
      } else if (v < 0.6f) {
         v = 1f;
      }
      return v;
   }

   public static final float measureText(String text, float charWidth, float scale) {
      float p = 0f;
      for (int n = text.length(), i = 0; i < n; ++i) {
         char c = text.charAt(i);
         // Widths are fractions of charWidth: "1.5%" sums 0.56+0.26+0.56+0.9 = 2.28, so at
         // charWidth 13 and scale 1 it measures 29.64.
         float w = '0' <= c && c < ':' ? 0.56f : c == '.' || c == ',' || c == ':' ? 0.26f : c == ' ' ? 0.26f : c == '+' || c == '-' || c == '\u2212' ? 0.42f : c == '%' ? 0.9f : c == '/' ? 0.46f : '\u2080' <= c && c < '\u208a' ? 0.36f : 'A' <= c && c < '[' ? 0.7f : 'a' <= c && c < '{' ? 0.56f : 0.62f;
         p += w;
      }
      return p * charWidth * scale;
   }

   public static final TextMetrics computeMetrics(float width, float height, String topText, String leftText, String bottomText, boolean showBottom, boolean compact, boolean showPrice, float scale) {
      float availableH = 0f;
      float heightFit = (compact ? 0.6f : 0.95f) * height / (((showPrice ? 8f : 0f) + 31f) * 1.35f * scale + (compact ? 6f : 0f));
      float leftW = measureText(leftText, 18f, scale) + 6f;
      float rowW = measureText(bottomText, 13f, scale) + leftW;
      float rowFit = width / (rowW < 0.01f ? 0.01f : rowW);
      float topWithGap = measureText(topText, 13f, scale) + 17f;
      float topGapFit = width / (topWithGap < 0.01f ? 0.01f : topWithGap);
      float topW = measureText(topText, 13f, scale) + 0f;
      float topFit = width / (!(topW < 0.01f) ? topW : 0.01f);
      // When the bottom text is shown, the top text needs 17 extra units. If that pushes the fit
      // below 0.85 and dropping the bottom would fit larger, the bottom is hidden.
      float suggested = Math.min(heightFit, Math.min(rowFit, !showBottom ? topFit : topGapFit));
      if (showBottom && suggested < 0.85f) {
         float min = Math.min(heightFit, Math.min(rowFit, topFit));
         if (min > suggested) {
            showBottom = false;
            suggested = min;
         }
      }
      float sx = MathUtils.coerceIn(suggested, 0.55f, 1.35f);
      float fontN = sx * 13f;
      float leftFont = sx * 18f;
      float priceFont = sx * 8f;
      float gap = sx * 3f;
      float textH = (fontN + leftFont + (showPrice ? priceFont : 0f)) * 1.35f * scale;
      if (compact) {
         // Compact mode reports the height left after the text and two gaps, floored at 0; other
         // modes report 0.
         float remaining = height - textH - 2f * gap;
         if (!(remaining < 0f)) {
            availableH = remaining;
         }
      }
      return new TextMetrics(sx, sx * 12f, fontN, leftFont, fontN, priceFont, sx * 5f, sx * 6f, gap, showBottom, showPrice, availableH);
   }

   public static final TextMetrics computeMetricsAdaptive(float width, float height, String topText, String leftText, String bottomText, boolean showBottom, boolean compact, float scale) {
      float clamped = MathUtils.coerceIn(scale, 0.8f, 1.6f);
      boolean showPrice = height >= 120f;
      width = width < 1f ? 1f : width;
      height = height < 1f ? 1f : height;
      TextMetrics metrics = computeMetrics(width, height, topText, leftText, bottomText, showBottom, compact, showPrice, clamped);
      if (compact && metrics.availableHeight < 14f) {
         metrics = computeMetrics(width, height, topText, leftText, bottomText, showBottom, false, showPrice, clamped);
      }
      return metrics;
   }

}
