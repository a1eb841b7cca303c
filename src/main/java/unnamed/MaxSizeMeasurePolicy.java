/*
 * Measures children as a box. Every child gets the incoming constraints, and the layout size is
 * the largest child width and the largest child height, each clamped to those constraints. With no
 * children the layout size is the constraints' minimums. Only kind 0 has a measure; any other kind
 * throws.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MaxSizeMeasurePolicy extends MeasurePolicyBase {
   public static final MaxSizeMeasurePolicy UNDEFINED_BLOCK = new MaxSizeMeasurePolicy(0, "Undefined intrinsics block and it is required");
   public final int kind;

   public MaxSizeMeasurePolicy(int kind, String message) {
      super(message);
      this.kind = kind;
   }

   @Override
   public final MeasureResult measure(LayoutHost host, List children, long constraints) {
      switch(this.kind) {
      case 0:
         {
            int size = children.size();
            EmptyLineMap lines = EmptyLineMap.INSTANCE;
            MeasureResult result;
            if (size != 0) {
               int i = 0;
               if (size != 1) {
                  ArrayList measured = new ArrayList<>(children.size());
                  int count = children.size();
                  int maxWidth = 0;
                  int maxHeight = 0;
                  // Width and height maxima are tracked separately, so children measured at 40x10
                  // and 20x30 give 40x30 before clamping.
                  for (; i < count; i++) {
                     MeasuredChild child = ((MeasurableChild) children.get(i)).measureIn(constraints);
                     maxWidth = Math.max(child.width, maxWidth);
                     maxHeight = Math.max(child.height, maxHeight);
                     measured.add(child);
                  }
                  result = host.layout(ConstraintMath.constrainWidth(maxWidth, constraints), ConstraintMath.constrainHeight(maxHeight, constraints), lines, new ListPlacementAction(3, measured));
               } else {
                  // A single child is measured without building a list and is placed with its own
                  // placement action.
                  MeasuredChild child = ((MeasurableChild) children.get(0)).measureIn(constraints);
                  result = host.layout(ConstraintMath.constrainWidth(child.width, constraints), ConstraintMath.constrainHeight(child.height, constraints), lines, new SinglePlacementAction(child, 5));
               }
            } else {
               // With no children nothing is measured, and the smallest size the constraints allow
               // is reported.
               result = host.layout(ConstraintBounds.minWidth(constraints), ConstraintBounds.minHeight(constraints), lines, EmptyPlacement.INSTANCE);
            }
            return result;
         }
      default:
         throw new IllegalStateException("Undefined measure and it is required");
      }
   }
}
