/*
 * Measures children so the result is either the largest child size in each dimension or, during
 * lookahead, the size of a flagged child. measure runs two passes: first it measures children
 * whose parent data is a FlagNode with a true flag and packs the last one's size into a long, then
 * it measures every other child with the same constraints. Outside lookahead the chosen size is
 * also written to node.sizeState before the layout is returned with a PointDrawer placement block.
 * Each intrinsic query returns the largest value the children report for the matching query, or 0
 * with no children.
 */
package unnamed;

import java.util.List;

public final class IntrinsicSizeMeasurer implements LayoutMeasurePolicy {
    /**
     * Owner of the sizeState written at the end of each measure pass that is not a lookahead.
     */
    public final SizeStateOwner node;

    public IntrinsicSizeMeasurer(SizeStateOwner node) {
        this.node = node;
    }

    /**
     * Takes the largest child max intrinsic width at this height; children reporting 40, 90 and 60
     * give 90, and an empty list gives 0.
     */
    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, List measurables, int height) {
        Integer max;
        if (measurables.isEmpty()) {
            max = null;
        } else {
            max = ((MeasurableItem) measurables.get(0)).maxIntrinsicWidth(height);
            int lastIndex = measurables.size() - 1;
            int index = 1;
            if (1 <= lastIndex) {
                while (true) {
                    Integer value = ((MeasurableItem) measurables.get(index)).maxIntrinsicWidth(height);
                    // Compared as boxed Comparables, so a later child replaces max only when
                    // strictly larger.
                    if (((Comparable) value).compareTo((Object) max) > 0) {
                        max = value;
                    }
                    if (index == lastIndex) {
                        break;
                    }
                    index++;
                }
            }
        }
        if (max != null) {
            return max;
        }
        return 0;
    }

    /**
     * Same maximum-over-children scheme, applied to max intrinsic heights at the given width.
     */
    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, List measurables, int width) {
        Integer max;
        if (measurables.isEmpty()) {
            max = null;
        } else {
            max = ((MeasurableItem) measurables.get(0)).maxIntrinsicHeight(width);
            int lastIndex = measurables.size() - 1;
            int index = 1;
            if (1 <= lastIndex) {
                while (true) {
                    Integer value = ((MeasurableItem) measurables.get(index)).maxIntrinsicHeight(width);
                    if (((Comparable) value).compareTo((Object) max) > 0) {
                        max = value;
                    }
                    if (index == lastIndex) {
                        break;
                    }
                    index++;
                }
            }
        }
        if (max != null) {
            return max;
        }
        return 0;
    }

    @Override
    public final MeasureOutcome measure(LayoutHost host, List measurables, long constraints) {
        int size = measurables.size();
        LayoutElement[] placeables = new LayoutElement[size];
        int count = measurables.size();
        // Holds the last flagged child's width in the high 32 bits and height in the low 32; stays
        // 0, meaning 0 by 0, when no child is flagged.
        long backgroundSize = 0L;
        int index = 0;
        while (index < count) {
            MeasurableItem measurable = (MeasurableItem) measurables.get(index);
            Object parentData = measurable.parentData();
            FlagNode flagNode = parentData instanceof FlagNode ? (FlagNode) parentData : null;
            // Only flagged children are measured in this pass; if several are flagged, the last
            // one's size is kept.
            if (flagNode != null && (Boolean) flagNode.flag.getValue()) {
                LayoutElement layoutElement = measurable.measure(constraints);
                int width = layoutElement.width;
                // The mask stops a negative height from sign-extending into the width bits; width
                // 120 and height 48 pack to (120 << 32) | 48.
                backgroundSize = layoutElement.height & 0xffffffffL | (long) width << 32;
                placeables[index] = layoutElement;
            }
            index++;
        }
        int remaining = measurables.size();
        // Measures only the slots the first pass left empty, so each child's measure is called
        // exactly once per pass.
        for (int i = 0; i < remaining; i++) {
            MeasurableItem measurable = (MeasurableItem) measurables.get(i);
            if (placeables[i] == null) {
                placeables[i] = measurable.measure(constraints);
            }
        }
        int width;
        // In lookahead the size comes from the flagged child alone, so unflagged children never
        // affect it.
        if (host.isLookingAhead()) {
            width = (int) (backgroundSize >> 32);
        } else {
            // Otherwise width is the widest placeable's and height the tallest's, which can be
            // different children: 100x20 and 60x80 give 100x80.
            LayoutElement widest;
            if (size == 0) {
                widest = null;
            } else {
                widest = placeables[0];
                int lastIndex = size - 1;
                if (lastIndex != 0) {
                    int maxWidth = widest != null ? widest.width : 0;
                    if (1 <= lastIndex) {
                        int i = 1;
                        while (true) {
                            LayoutElement candidate = placeables[i];
                            int candidateWidth = candidate != null ? candidate.width : 0;
                            if (maxWidth < candidateWidth) {
                                widest = candidate;
                                maxWidth = candidateWidth;
                            }
                            if (i == lastIndex) {
                                break;
                            }
                            i++;
                        }
                    }
                }
            }
            width = widest != null ? widest.width : 0;
        }
        int height;
        if (host.isLookingAhead()) {
            // The low 32 bits hold the height, so masking and narrowing to int recovers it.
            height = (int) (backgroundSize & 0xffffffffL);
        } else {
            LayoutElement tallest = null;
            if (size != 0) {
                tallest = placeables[0];
                int lastIndex = size - 1;
                if (lastIndex != 0) {
                    int maxHeight = tallest != null ? tallest.height : 0;
                    if (1 <= lastIndex) {
                        int i = 1;
                        while (true) {
                            LayoutElement candidate = placeables[i];
                            int candidateHeight = candidate != null ? candidate.height : 0;
                            if (maxHeight < candidateHeight) {
                                tallest = candidate;
                                maxHeight = candidateHeight;
                            }
                            if (i == lastIndex) {
                                break;
                            }
                            i++;
                        }
                    }
                }
            }
            height = tallest != null ? tallest.height : 0;
        }
        // Packed the same way as backgroundSize: width high, height low.
        if (!host.isLookingAhead()) {
            node.sizeState.setValue(new DurationValue((long) width << 32 | height & 0xffffffffL));
        }
        // The placement block receives every measured child and the final size; host.layout is
        // given the same width and height plus Alignments.CENTER.
        PointDrawer bgRect = new PointDrawer(placeables, this, width, height);
        return host.layout(width, height, Alignments.CENTER, bgRect);
    }

    /**
     * Takes the largest of the children's min intrinsic widths, not the smallest; 0 with no
     * children.
     */
    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, List measurables, int height) {
        Integer max;
        if (measurables.isEmpty()) {
            max = null;
        } else {
            max = ((MeasurableItem) measurables.get(0)).minIntrinsicWidth(height);
            int lastIndex = measurables.size() - 1;
            int index = 1;
            if (1 <= lastIndex) {
                while (true) {
                    Integer value = ((MeasurableItem) measurables.get(index)).minIntrinsicWidth(height);
                    if (((Comparable) value).compareTo((Object) max) > 0) {
                        max = value;
                    }
                    if (index == lastIndex) {
                        break;
                    }
                    index++;
                }
            }
        }
        if (max != null) {
            return max;
        }
        return 0;
    }

    /**
     * Takes the largest of the children's min intrinsic heights at the given width; 0 with no
     * children.
     */
    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, List measurables, int width) {
        Integer max;
        if (measurables.isEmpty()) {
            max = null;
        } else {
            max = ((MeasurableItem) measurables.get(0)).minIntrinsicHeight(width);
            int lastIndex = measurables.size() - 1;
            int index = 1;
            if (1 <= lastIndex) {
                while (true) {
                    Integer value = ((MeasurableItem) measurables.get(index)).minIntrinsicHeight(width);
                    if (((Comparable) value).compareTo((Object) max) > 0) {
                        max = value;
                    }
                    if (index == lastIndex) {
                        break;
                    }
                    index++;
                }
            }
        }
        if (max != null) {
            return max;
        }
        return 0;
    }
}
