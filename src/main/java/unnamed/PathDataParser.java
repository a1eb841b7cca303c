/*
 * Turns a path string made of SVG path command letters into a list of Compose PathNode commands,
 * and carries a float array used as growable scratch storage. parsePathData scans for each command
 * letter and reads the numbers after it into manager.values with NumberParser.nextFloat. It then
 * cuts that run into groups of the command's arity, with upper case giving absolute nodes and
 * lower case relative ones. The kind field only changes toString.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathNode.ArcTo;
import androidx.compose.ui.graphics.vector.PathNode.Close;
import androidx.compose.ui.graphics.vector.PathNode.CurveTo;
import androidx.compose.ui.graphics.vector.PathNode.HorizontalTo;
import androidx.compose.ui.graphics.vector.PathNode.LineTo;
import androidx.compose.ui.graphics.vector.PathNode.MoveTo;
import androidx.compose.ui.graphics.vector.PathNode.QuadTo;
import androidx.compose.ui.graphics.vector.PathNode.ReflectiveCurveTo;
import androidx.compose.ui.graphics.vector.PathNode.ReflectiveQuadTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeCurveTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeQuadTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeReflectiveCurveTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeReflectiveQuadTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo;
import androidx.compose.ui.graphics.vector.PathNode.VerticalTo;

import java.util.ArrayList;

public final class PathDataParser {
   /**
    * Scratch storage for the numbers of the current command; parsePathData writes from index 0 and
    * swaps in a larger array when it fills, so the array the caller passed may be replaced.
    */
   public float[] values;

   /**
    * 0 for the array constructor and 1 for the no-argument one; only toString reads it.
    */
   public final int kind;

   public PathDataParser(float[] arr) {
      super();
      this.kind = 0;
      this.values = arr;
   }

   /**
    * Leaves values null, while parsePathData needs a manager whose values is non-null and
    * non-empty.
    */
   public PathDataParser() {
      super();
      this.kind = 1;
   }

   /**
    * Returns nodes in input order. For example, "M10,20 L30 40 z" gives MoveTo(10,20),
    * LineTo(30,40) and Close, each number run stopping at the next letter.
    */
   public static ArrayList parsePathData(PathDataParser manager, String pathStr) {
      ArrayList list = new ArrayList<>();
      int length = pathStr.length();
      int i;
      // trim leading and trailing whitespace
      for (i = 0; i < length && Objects2.compare(pathStr.charAt(i), 32) <= 0; i++) {}
      for (; length > i && Objects2.compare(pathStr.charAt(length - 1), 32) <= 0; length--) {}
      int count = 0;
      while (i < length) {
         int next;
         char cmd;
         // find the next command letter; 'e' belongs to number exponents
         while (true) {
            next = i + 1;
            cmd = pathStr.charAt(i);
            // OR-ing 0x20 folds upper-case ASCII letters to lower case, so the product test
            // accepts a to z in either case, and e or E is excluded.
            int lower = cmd | 0x20;
            if ((lower - 122) * (lower - 97) <= 0 && lower != 101) {
               break;
            }
            // Reaching the end without a letter drops any trailing numbers: cmd becomes '\0' and
            // the outer loop stops because i moves to the end.
            if (next >= length) {
               cmd = '\0';
               break;
            }
            i = next;
         }
         if (cmd != '\0') {
            int lower = cmd | 0x20;
            // z takes no numbers, so the number scan is skipped for it.
            if (lower != 122) {
               for (; next < length && Objects2.compare(pathStr.charAt(next), 32) <= 0; next++) {}
               int isArc = lower == 97 ? 1 : 0;
               count = 0;
               float value;
               do {
                  long result;
                  // arc flags are single characters
                  if (isArc != 0 && 3 <= count && count < 5) {
                     // Capping the end at next+1 reads the fourth and fifth numbers of an arc run,
                     // at count 3 and 4, from one character each. So "a5 5 0 11 10 10" yields
                     // flags 1 and 1 before x and y.
                     result = NumberParser.nextFloat(next, pathStr, Math.min(next + 1, length));
                  } else {
                     result = NumberParser.nextFloat(next, pathStr, length);
                  }
                  // The high 32 bits hold the position to resume at and the low 32 the float's
                  // bits; a NaN value is not stored and ends the run.
                  next = (int) (result >>> 32);
                  value = Float.intBitsToFloat((int) (result & 0xffffffffL));
                  if (!Float.isNaN(value)) {
                     float[] values = manager.values;
                     int newCount = count + 1;
                     values[count] = value;
                     // Grows once the last slot is used, e.g. a 9-slot array becomes 18 after the
                     // ninth value, so values[count] always has room on the next pass.
                     if (newCount >= values.length) {
                        System.arraycopy(values, 0, manager.values = new float[newCount * 2], 0, values.length);
                     }
                     count = newCount;
                  }
                  // Commas and whitespace both separate numbers, so "10,20" and "10 20" parse
                  // alike.
                  for (; next < length && (Objects2.compare(pathStr.charAt(next), 32) <= 0 || pathStr.charAt(next) == ','); next++) {}
               } while (next < length && !Float.isNaN(value));
            }
            // Read after the scan because growth may have replaced the array.
            float[] pathData = manager.values;
            // Starting at 2 lets M and m turn every pair after the first into a line segment.
            int index = 2;
            switch (cmd) {
               case 'A': {
                  // Each case emits one node per complete group of its arity and drops leftover
                  // numbers, e.g. seven numbers after L give three LineTo nodes and the seventh is
                  // ignored.
                  int last = count - 7;
                  for (int j = 0; j <= last; j += 7) {
                     // A flag is true for any nonzero number.
                     list.add(new ArcTo(pathData[j], pathData[j + 1], pathData[j + 2], Float.compare(pathData[j + 3], 0.0F) != 0, Float.compare(pathData[j + 4], 0.0F) != 0, pathData[j + 5], pathData[j + 6]));
                  }
                  break;
               }
               case 'C': {
                  int last = count - 6;
                  for (int j = 0; j <= last; j += 6) {
                     list.add(new CurveTo(pathData[j], pathData[j + 1], pathData[j + 2], pathData[j + 3], pathData[j + 4], pathData[j + 5]));
                  }
                  break;
               }
               case 'H': {
                  int last = count - 1;
                  for (int j = 0; j <= last; j++) {
                     list.add(new HorizontalTo(pathData[j]));
                  }
                  break;
               }
               case 'L': {
                  int last = count - 2;
                  for (int j = 0; j <= last; j += 2) {
                     list.add(new LineTo(pathData[j], pathData[j + 1]));
                  }
                  break;
               }
               case 'M': {
                  int last = count - 2;
                  if (last >= 0) {
                     // Extra pairs after a moveto become LineTo nodes, e.g. "M0 0 5 5" gives
                     // MoveTo(0,0), then LineTo(5,5).
                     list.add(new MoveTo(pathData[0], pathData[1]));
                     for (; index <= last; index += 2) {
                        list.add(new LineTo(pathData[index], pathData[index + 1]));
                     }
                  }
                  break;
               }
               case 'Q': {
                  int last = count - 4;
                  for (int j = 0; j <= last; j += 4) {
                     list.add(new QuadTo(pathData[j], pathData[j + 1], pathData[j + 2], pathData[j + 3]));
                  }
                  break;
               }
               case 'S': {
                  int last = count - 4;
                  for (int j = 0; j <= last; j += 4) {
                     list.add(new ReflectiveCurveTo(pathData[j], pathData[j + 1], pathData[j + 2], pathData[j + 3]));
                  }
                  break;
               }
               case 'T': {
                  int last = count - 2;
                  for (int j = 0; j <= last; j += 2) {
                     list.add(new ReflectiveQuadTo(pathData[j], pathData[j + 1]));
                  }
                  break;
               }
               case 'V': {
                  int last = count - 1;
                  for (int j = 0; j <= last; j++) {
                     list.add(new VerticalTo(pathData[j]));
                  }
                  break;
               }
               case 'Z':
               case 'z': {
                  list.add(Close.INSTANCE);
                  break;
               }
               case 'a': {
                  int last = count - 7;
                  for (int j = 0; j <= last; j += 7) {
                     list.add(new RelativeArcTo(pathData[j], pathData[j + 1], pathData[j + 2], Float.compare(pathData[j + 3], 0.0F) != 0, Float.compare(pathData[j + 4], 0.0F) != 0, pathData[j + 5], pathData[j + 6]));
                  }
                  break;
               }
               case 'c': {
                  int last = count - 6;
                  for (int j = 0; j <= last; j += 6) {
                     list.add(new RelativeCurveTo(pathData[j], pathData[j + 1], pathData[j + 2], pathData[j + 3], pathData[j + 4], pathData[j + 5]));
                  }
                  break;
               }
               case 'h': {
                  int last = count - 1;
                  for (int j = 0; j <= last; j++) {
                     list.add(new RelativeHorizontalTo(pathData[j]));
                  }
                  break;
               }
               case 'l': {
                  int last = count - 2;
                  for (int j = 0; j <= last; j += 2) {
                     list.add(new RelativeLineTo(pathData[j], pathData[j + 1]));
                  }
                  break;
               }
               case 'm': {
                  int last = count - 2;
                  if (last >= 0) {
                     // Extra pairs after a relative moveto become RelativeLineTo nodes.
                     list.add(new RelativeMoveTo(pathData[0], pathData[1]));
                     for (; index <= last; index += 2) {
                        list.add(new RelativeLineTo(pathData[index], pathData[index + 1]));
                     }
                  }
                  break;
               }
               case 'q': {
                  int last = count - 4;
                  for (int j = 0; j <= last; j += 4) {
                     list.add(new RelativeQuadTo(pathData[j], pathData[j + 1], pathData[j + 2], pathData[j + 3]));
                  }
                  break;
               }
               case 's': {
                  int last = count - 4;
                  for (int j = 0; j <= last; j += 4) {
                     list.add(new RelativeReflectiveCurveTo(pathData[j], pathData[j + 1], pathData[j + 2], pathData[j + 3]));
                  }
                  break;
               }
               case 't': {
                  int last = count - 2;
                  for (int j = 0; j <= last; j += 2) {
                     list.add(new RelativeReflectiveQuadTo(pathData[j], pathData[j + 1]));
                  }
                  break;
               }
               case 'v': {
                  int last = count - 1;
                  for (int j = 0; j <= last; j++) {
                     list.add(new RelativeVerticalTo(pathData[j]));
                  }
                  break;
               }
               default:
                  // Letters outside the handled set, such as b or X, stop parsing with this
                  // exception, and the nodes built so far are not returned.
                  throw new IllegalArgumentException("Unknown command for: " + cmd);
            }
            i = next;
         } else {
            // Reached only when no letter was found, with next at the end, so the loop finishes.
            i = next;
         }
      }
      return list;
   }

   @Override
   public String toString() {
      switch (kind) {
         case 0:
            return "Bradford";
         default:
            return super.toString();
      }
   }

   /**
    * Built with the array constructor, so kind is 0 and toString gives "Bradford"; it holds nine
    * values.
    */
   public static final PathDataParser BRADFORD = new PathDataParser(new float[]{0.8951F, -0.7502F, 0.0389F, 0.2664F, 1.7135F, -0.0685F, -0.1614F, 0.0367F, 1.0296F});
}
