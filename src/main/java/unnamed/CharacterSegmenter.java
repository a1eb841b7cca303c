/*
 * Finds character boundaries in a text with the JDK's character BreakIterator, forwarding
 * following and preceding to it.
 */
package unnamed;

import java.text.BreakIterator;

public final class CharacterSegmenter extends SegmentFinderBase {
   public final BreakIterator breaker;

   @Override
   public final int following(int offset) {
      return breaker.following(offset);
   }

   @Override
   public final int preceding(int offset) {
      return breaker.preceding(offset);
   }

   public CharacterSegmenter(CharSequence text) {
      super();
      BreakIterator instance = BreakIterator.getCharacterInstance();
      // The text is turned into a String once, so later edits to a mutable CharSequence are not
      // seen.
      String content = text.toString();
      instance.setText(content);
      breaker = instance;
   }
}
