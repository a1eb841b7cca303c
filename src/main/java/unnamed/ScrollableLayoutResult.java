/*
 * Holds one measured pass of a scrollable list: a delegate fv1 measure result together with the
 * measured items, their bounds and scroll data. The fv1 methods pass straight through to
 * measureResult. f tries to apply a small scroll delta by shifting the already measured items in
 * place, returning a new result with the updated placement. It returns null whenever that cannot
 * be done, and the caller must then remeasure. g packs the delegate's e() and c() into one long.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class ScrollableLayoutResult implements fv1 {
    public final MeasuredItem owner;
    public final int placement;
    public final boolean centered;
    public final float density;
    public final fv1 measureResult;
    public final float scrollOffset;
    public final boolean scrollable;
    public final l90 state;
    public final LayoutMetrics layoutDirection;
    public final long viewportOffset;
    public final List items;
    public final int startBound;
    public final int afterContentPadding;
    public final int totalSize;
    public final LayoutAxis axis;
    public final int extraPadding;
    public final int gap;

    public ScrollableLayoutResult(MeasuredItem owner, int placement, boolean centered, float density, fv1 measureResult, float scrollOffset, boolean scrollable, l90 state, LayoutMetrics layoutDirection, long viewportOffset, List items, int startBound, int afterContentPadding, int totalSize, LayoutAxis axis, int extraPadding, int gap) {
        this.owner = owner;
        this.placement = placement;
        this.centered = centered;
        this.density = density;
        this.measureResult = measureResult;
        this.scrollOffset = scrollOffset;
        this.scrollable = scrollable;
        this.state = state;
        this.layoutDirection = layoutDirection;
        this.viewportOffset = viewportOffset;
        this.items = items;
        this.startBound = startBound;
        this.afterContentPadding = afterContentPadding;
        this.totalSize = totalSize;
        this.axis = axis;
        this.extraPadding = extraPadding;
        this.gap = gap;
    }

    /**
     * Each fv1 method here returns or calls measureResult unchanged.
     */
    @Override
    public final Map a() {
        return this.measureResult.a();
    }

    @Override
    public final void b() {
        this.measureResult.b();
    }

    @Override
    public final int c() {
        return this.measureResult.c();
    }

    @Override
    public final fx0 d() {
        return this.measureResult.d();
    }

    @Override
    public final int e() {
        return this.measureResult.e();
    }

    /**
     * Shifts all items by the given delta without remeasuring, or returns null when that is not possible.
     */
    public final ScrollableLayoutResult f(int i, boolean z) {
        // Returns null when scrollable is set or no items were measured.
        if (this.scrollable || this.items.isEmpty()) {
            return null;
        }
        MeasuredItem anchor = this.owner;
        if (anchor == null) {
            return null;
        }
        int span = anchor.mainSize;
        // Example: placement 10 and delta 3 give 7, accepted only while 0 ≤ 7 < anchor.mainSize.
        int index = this.placement - i;
        if (index < 0 || index >= span) {
            return null;
        }
        MeasuredItem head = (MeasuredItem) ListUtils.first(this.items);
        MeasuredItem tail = (MeasuredItem) ListUtils.last(this.items);
        // An item marked fixed at either end blocks the in-place shift.
        if (head.fixed || tail.fixed) {
            return null;
        }
        int headOffset = head.offset;
        int end = this.afterContentPadding;
        int start = this.startBound;
        // The shift must stay strictly inside the slack at both ends. For delta 5, start 0, head
        // offset -20, end 800 and tail offset 790, min(20, 10) = 10 > 5, so it fits. A negative
        // delta is checked against the far edges of the head and tail instead.
        boolean fits = i < 0
                ? Math.min(headOffset + head.mainSize - start, tail.offset + tail.mainSize - end) > -i
                : Math.min(start - headOffset, end - tail.offset) > i;
        if (!fits) {
            return null;
        }

        List list = this.items;
        int itemsSize = list.size();
        for (int i2 = 0; i2 < itemsSize; i2++) {
            MeasuredItem item = (MeasuredItem) list.get(i2);
            boolean vertical = item.isVertical;
            int[] positions = item.positions;
            // Fixed items keep their offset, positions and animations.
            if (!item.fixed) {
                item.offset += i;
                int positionsSize = positions.length;
                for (int i3 = 0; i3 < positionsSize; i3++) {
                    // Even slots hold x, odd slots hold y
                    int i4 = i3 & 1;
                    if ((vertical && i4 != 0) || (!vertical && i4 == 0)) {
                        positions[i3] = positions[i3] + i;
                    }
                }
                // With z set, each placeable's running animation offset moves too.
                if (z) {
                    int size = item.placeables.size();
                    for (int i6 = 0; i6 < size; i6++) {
                        ItemAnimation animation = item.animator.animationFor(i6, item.key);
                        if (animation != null) {
                            long l = animation.offset;
                            int x;
                            int y;
                            if (vertical) {
                                // The animation offset packs x in the high 32 bits and y in the
                                // low 32, and only the main-axis half gets the delta. Example: x
                                // 3, y 10, vertical, delta 5 gives y 15.
                                x = (int) (l >> 32);
                                y = (int) (l & 0xffffffffL) + i;
                            } else {
                                x = (int) (l >> 32) + i;
                                y = (int) (l & 0xffffffffL);
                            }
                            animation.offset = y & 0xffffffffL | (long) x << 32;
                        }
                    }
                }
            }
        }

        // centered stays set once true, and becomes true for any positive delta.
        boolean z4 = this.centered || i > 0;

        // The new result reuses every measured value, takes index as its placement and carries the
        // delta as a float in the density field.
        return new ScrollableLayoutResult(this.owner, index, z4, (float) i, this.measureResult, this.scrollOffset, this.scrollable, this.state, this.layoutDirection, this.viewportOffset, this.items, this.startBound, this.afterContentPadding, this.totalSize, this.axis, this.extraPadding, this.gap);
    }

    public final long g() {
        fv1 result = this.measureResult;

        // e() goes to the high 32 bits and c() to the low 32. The mask stops a negative c() from
        // filling the high half with sign bits; for example, e 100 and c 50 give 100 << 32 | 50.
        return (long) result.e() << 32 | result.c() & 0xffffffffL;
    }
}
