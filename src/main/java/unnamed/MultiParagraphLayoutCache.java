/*
 * Measures one block of text and caches the work: the intrinsics paragraph for the last layout
 * direction, the last layout result with the input it was made for, and one width-to-height
 * answer. updateLayout reuses the stored paragraph when the direction and width bounds match and
 * it still fits, and lays out again otherwise. computeHeight serves height queries for a single
 * width. setDensity drops all three caches when density or font scale changes. Density must be set
 * before layout, because several paths here throw on a null one.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class MultiParagraphLayoutCache {
   /**
    * Set only when minLines exceeds 1, and refreshed before each use to apply minLines to the
    * constraints.
    */
   public LineConstrainer fontFamilyResolver;
   public ScreenDensity density;
   /**
    * Density and font scale packed into one long; setDensity compares it to tell a change from a
    * repeat.
    */
   public long lastDensity;
   /**
    * Two-bit codes shifted in from the low end: 3 for each updateLayout call and 1 for each
    * density change that drops the caches. After 32 codes, the oldest shift out.
    */
   public long history;
   public AnnotatedText text;
   public FontResolver textStyle;
   public int overflow;
   public boolean softWrap;
   public int maxLines;
   public int minLines;
   public List placeholders;
   public StyleSpec layoutDirectionSource;
   public TextIntrinsics paragraphCache;
   /**
    * Last width measured by computeHeight and its height; -1 in both means nothing is cached.
    */
   public int cachedWidth;
   public int cachedHeight;
   public LayoutDirection lastLayoutDirection;
   public LayoutResult textLayoutResult;


   public MultiParagraphLayoutCache(AnnotatedText text, StyleSpec layoutDirectionSource, FontResolver textStyle, int overflow, boolean softWrap, int maxLines, int minLines, List placeholders) {
      this.text = text;
      this.textStyle = textStyle;
      this.overflow = overflow;
      this.softWrap = softWrap;
      this.maxLines = maxLines;
      this.minLines = minLines;
      this.placeholders = placeholders;
      this.lastDensity = PackedDensity.UNSPECIFIED;
      this.layoutDirectionSource = layoutDirectionSource;
      this.cachedWidth = -1;
      this.cachedHeight = -1;
   }

   public final int computeHeight(int width, LayoutDirection layoutDirection) {
      int lastWidth = this.cachedWidth;
      int lastHeight = this.cachedHeight;
      // A hit needs the exact last width; the -1 check stops a width of -1 from matching the empty
      // cache.
      if(width == lastWidth && lastWidth != -1) {
         return lastHeight;
      }
      long constraints = ConstraintsFactory.create(0, width, 0, Integer.MAX_VALUE);
      // Needs density already set, since getClass throws on null.
      if(this.minLines > 1) {
         LineConstrainer previous = this.fontFamilyResolver;
         StyleSpec layoutDirectionSource = this.layoutDirectionSource;
         ScreenDensity density = this.density;
         density.getClass();
         this.fontFamilyResolver = ResultUtils.resolveFontFamily(previous, layoutDirection, layoutDirectionSource, density, this.textStyle);
         constraints = this.fontFamilyResolver.coerceMinLines(this.minLines, constraints);
      }

      // The converted paragraph height is raised to the constraints' minimum height, e.g. 20 under
      // a minimum of 24 gives 24.
      int height = TextLayoutUtils.ceilToInt(this.createParagraphInfo(constraints, layoutDirection).height);
      int minHeight = PackedConstraints.minHeight(constraints);
      if(height < minHeight) {
         height = minHeight;
      }

      // Only one width is remembered; measuring another width replaces it.
      this.cachedWidth = width;
      this.cachedHeight = height;
      return height;
   }

   /**
    * Lays out the cached paragraph under constraints adjusted by softWrap, overflow and its max
    * intrinsic width.
    */
   public final ParagraphLayout createParagraphInfo(long constraints, LayoutDirection layoutDirection) {
      TextIntrinsics paragraph = this.getParagraph(layoutDirection);
      long finalConstraints = LayoutConstraints.finalConstraints(constraints, this.softWrap, this.overflow, paragraph.maxIntrinsicWidth());
      boolean softWrap = this.softWrap;
      int overflow = this.overflow;
      int maxLines = this.maxLines;
      // without soft wrap, these overflow modes lay out a single line
      int lines = !softWrap && (overflow == 2 || overflow == 4 || overflow == 5) || maxLines < 1 ? 1 : maxLines;
      // lines is also 1 when maxLines is below 1, e.g. maxLines 0 lays out a single line.
      return new ParagraphLayout(paragraph, finalConstraints, lines, overflow);
   }

   /**
    * Returns true when it stores a new result, and false when the stored one was made for the same
    * constraints.
    */
   public final boolean updateLayout(long constraints, LayoutDirection layoutDirection) {
      // Every call pushes code 3, even when nothing is laid out again.
      this.history = this.history << 2 | 3L;
      if(this.minLines > 1) {
         LineConstrainer previous = this.fontFamilyResolver;
         StyleSpec layoutDirectionSource = this.layoutDirectionSource;
         ScreenDensity density = this.density;
         density.getClass();
         this.fontFamilyResolver = ResultUtils.resolveFontFamily(previous, layoutDirection, layoutDirectionSource, density, this.textStyle);
         constraints = this.fontFamilyResolver.coerceMinLines(this.minLines, constraints);
      }

      LayoutResult result = this.textLayoutResult;
      if(result != null) {
         ParagraphLayout paragraph = result.paragraph;
         LayoutInput input = result.input;
         // A stale paragraph is never reused, whatever the constraints.
         if(!paragraph.intrinsics.isStale()) {
            LayoutDirection previousDirection = input.layoutDirection;
            long previousConstraints = input.constraints;
            // the old paragraph can be reused when the width bounds match and it still fits
            if(layoutDirection == previousDirection
                  && (PackedConstraints.equal(constraints, previousConstraints)
                        || PackedConstraints.maxWidth(constraints) == PackedConstraints.maxWidth(previousConstraints)
                              && PackedConstraints.minWidth(constraints) == PackedConstraints.minWidth(previousConstraints)
                              && !(PackedConstraints.maxHeight(constraints) < paragraph.height)
                              && !paragraph.exceededMaxLines)) {
               // Equal constraints keep the stored result; otherwise only the result is rebuilt
               // around the old paragraph, e.g. when just the max height grows.
               LayoutResult current = this.textLayoutResult;
               current.getClass();
               if(PackedConstraints.equal(constraints, current.input.constraints)) {
                  return false;
               }

               LayoutResult latest = this.textLayoutResult;
               latest.getClass();
               this.textLayoutResult = this.createTextLayoutResult(layoutDirection, constraints, latest.paragraph);
               return true;
            }
         }
      }

      // Reached with no stored result, a stale paragraph, a new direction, or constraints the old
      // paragraph cannot serve.
      this.textLayoutResult = this.createTextLayoutResult(layoutDirection, constraints, this.createParagraphInfo(constraints, layoutDirection));
      return true;
   }

   /**
    * While no density is held, the call only records it, and a repeat with the same packed value
    * is ignored. Any other change, including a change to null, clears the paragraph, result and
    * height caches.
    */
   public final void setDensity(ScreenDensity density) {
      ScreenDensity previousDensity = this.density;
      long packed;
      if(density != null) {
         packed = PackedDensity.pack(density.density(), density.fontScale());
      } else {
         packed = PackedDensity.UNSPECIFIED;
      }

      if(previousDensity == null) {
         this.density = density;
         this.lastDensity = packed;
         return;
      }
      if(density != null && this.lastDensity == packed) {
         return;
      }
      this.density = density;
      this.lastDensity = packed;
      this.history = this.history << 2 | 1L;
      this.paragraphCache = null;
      this.textLayoutResult = null;
      this.cachedHeight = -1;
      this.cachedWidth = -1;
   }

   /**
    * Rebuilds the intrinsics when none exist, when the direction differs from the last one, or
    * when they report stale; the result is cached back either way.
    */
   public final TextIntrinsics getParagraph(LayoutDirection layoutDirection) {
      TextIntrinsics paragraph = this.paragraphCache;
      if(paragraph == null || layoutDirection != this.lastLayoutDirection || paragraph.isStale()) {
         this.lastLayoutDirection = layoutDirection;
         AnnotatedText text = this.text;
         StyleSpec style = TextLayoutUtils.resolveDefaults(this.layoutDirectionSource, layoutDirection);
         ScreenDensity density = this.density;
         density.getClass();
         FontResolver resolver = this.textStyle;
         List placeholders = this.placeholders;
         // Null placeholders become an empty list.
         List items = placeholders == null ? EmptyList.INSTANCE : placeholders;
         paragraph = new TextIntrinsics(text, style, items, density, resolver);
      }

      this.paragraphCache = paragraph;
      return paragraph;
   }

   public final LayoutResult createTextLayoutResult(LayoutDirection layoutDirection, long constraints, ParagraphLayout paragraphInfo) {
      // Takes the narrower of the max intrinsic width and the layout width, so short text in a
      // wide box keeps its own width, e.g. 80 in 300 gives 80.
      float width = Math.min(paragraphInfo.intrinsics.maxIntrinsicWidth(), paragraphInfo.width);
      List placeholders = this.placeholders;
      // The input records every setting and the constraints; updateLayout later compares against
      // its direction and constraints.
      LayoutInput input = new LayoutInput(this.text, this.layoutDirectionSource, placeholders == null ? EmptyList.INSTANCE : placeholders, this.maxLines, this.softWrap, this.overflow, Objects.requireNonNull(this.density), layoutDirection, this.textStyle, constraints);
      // width in the high 32 bits, height in the low 32 bits
      return new LayoutResult(input, paragraphInfo, ConstraintsFactory.constrain(constraints, (long)TextLayoutUtils.ceilToInt(width) << 32 | (long)TextLayoutUtils.ceilToInt(paragraphInfo.height) & 4294967295L));
   }

   @Override
   public String toString() {
      // Lists only whether a result exists, the described density, history as a decimal, and the
      // result's constraints or null.
      StringBuilder builder = new StringBuilder("MultiParagraphLayoutCache(textLayoutResult=");
      LayoutResult result = this.textLayoutResult;
      Object constraints = "null";
      StringBuilder details = builder.append(result != null ? "<TextLayoutResult>" : "null").append(", lastDensity=")
            .append((Object) PackedDensity.describe(this.lastDensity)).append(", history=").append(this.history).append(", constraints=");
      LayoutResult current = this.textLayoutResult;
      if(current != null) {
         constraints = new PackedConstraints(current.input.constraints);
      }

      return details.append(constraints).append(')').toString();
   }
}
