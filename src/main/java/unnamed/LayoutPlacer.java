/*
 * Places children in array order during layout. For each child it works out a position from the
 * child's own alignment when the child's data carries one, or from the policy's cross alignment
 * otherwise. It passes that position, with offsets[index], to id2.h on the builder, so offsets
 * needs an entry for every child.
 */
package unnamed;

import kotlin.Unit;

public final class LayoutPlacer implements fx0 {
   @Override
   public final Object m(Object p1) {
      id2 builder = (id2) p1;
      LayoutElement[] children = this.children;
      LayoutHost layoutHost = this.layoutHost;
      int index = 0;
      int offset = 0;
      while (index < children.length) {
         LayoutElement child = children[index];
         Object data = child.getData();
         // Data that is not a StyledElement, null included, falls back to policy.crossAlignment.
         StyledElement styledElem = data instanceof StyledElement
            ? (StyledElement) data
            : null;
         offset = index + 1;
         fg1 direction = layoutHost.getLayoutDirection();
         MeasureState mc = policy;
         StyleRef styleRef = styledElem != null
            ? styledElem.styleRef
            : null;
         // The two align calls take the constraint and the measured size in opposite orders.
         int position = styleRef != null
            ? styleRef.align(constraint, child.measuredSize, direction)
            : mc.crossAlignment.align(child.measuredSize, constraint, direction);
         int y = offsets[index];
         id2.h(builder, child, position, y);
         index = offset;
      }
      return Unit.INSTANCE;
   }

   public final LayoutElement[] children;
   public final MeasureState policy;
   public final int constraint;
   public final LayoutHost layoutHost;
   public final int[] offsets;

   public LayoutPlacer(LayoutElement[] children, MeasureState policy, int constraint, LayoutHost layoutHost, int[] offsets) {
      super();
      this.children = children;
      this.policy = policy;
      this.constraint = constraint;
      this.layoutHost = layoutHost;
      this.offsets = offsets;
   }
}
