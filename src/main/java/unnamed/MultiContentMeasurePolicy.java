/*
 * Measures and lays out items that flow into horizontal lines and wrap, with optional start and
 * end edge children. Each pass reads child groups from the scope: group 0 holds the flowing items,
 * and the first child of groups 1 and 2 is handed to the arranger as the start and end edge.
 * measure() first walks the items once, letting FlowMeasurer decide where lines break while it
 * records line ends and tallest heights. It then measures each line through
 * StaticLines.measureLine and stacks the lines using the arrangement's spacing. The intrinsic
 * methods estimate the same layout without placing anything, and minIntrinsicWidth binary-searches
 * for the narrowest width whose lines fit a given height.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class MultiContentMeasurePolicy implements MeasurePolicy {
    /**
     * Sole input to equals and hashCode, so two policies with equal configs are treated as the
     * same policy.
     */
    public final MultiContentConfig config;

    public MultiContentMeasurePolicy(MultiContentConfig config) {
        this.config = config;
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        // Children come from collectGroups on the scope; neither this method nor the other
        // intrinsic methods read the list argument.
        List groups = DelayHelper.collectGroups(intrinsicMeasureScope);
        MultiContentConfig megazord = this.config;
        Arranger arranger = megazord.arranger;
        List startGroup = (List) Scope.getOrNull(1, groups);
        Measurable startMeasurable = startGroup != null ? (Measurable) Scope.firstOrNull(startGroup) : null;
        List endGroup = (List) Scope.getOrNull(2, groups);
        // Edges are handed to the arranger before the extent is computed, and a missing group 1 or
        // 2 passes null for that edge.
        arranger.applyEdges(startMeasurable, endGroup != null ? (Measurable) Scope.firstOrNull(endGroup) : null, ConstraintsFactory.intrinsicConstraints(0, i, 0, 0, 13));
        List firstRow = (List) Scope.firstOrNull(groups);
        // Height is delegated to intrinsicExtent with the group 0 items (or an empty list), the
        // given width and both spacings rounded to whole pixels; minIntrinsicHeight makes the
        // identical call.
        return MultiContentConfig.intrinsicExtent(firstRow == null ? EmptyList.INSTANCE : firstRow, i, intrinsicMeasureScope.roundToPx(megazord.spacing), intrinsicMeasureScope.roundToPx(megazord.crossSpacing), megazord.arranger);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        List groups = DelayHelper.collectGroups(intrinsicMeasureScope);
        MultiContentConfig megazord = this.config;
        Arranger arranger = megazord.arranger;
        List startGroup = (List) Scope.getOrNull(1, groups);
        Measurable startMeasurable = startGroup != null ? (Measurable) Scope.firstOrNull(startGroup) : null;
        List endGroup = (List) Scope.getOrNull(2, groups);
        arranger.applyEdges(startMeasurable, endGroup != null ? (Measurable) Scope.firstOrNull(endGroup) : null, ConstraintsFactory.intrinsicConstraints(0, 0, 0, i, 7));
        List firstRowOrEmpty = (List) Scope.firstOrNull(groups);
        if (firstRowOrEmpty == null) {
            firstRowOrEmpty = EmptyList.INSTANCE;
        }
        int iRoundToPx = intrinsicMeasureScope.roundToPx(megazord.spacing);
        int size = firstRowOrEmpty.size();
        int maxLineWidth = 0;
        int lineStart = 0;
        int lineWidth = 0;
        int next;
        // Each item adds its max intrinsic width plus one spacing, and the trailing spacing is
        // taken off once at the last item. Example: widths 10, 20, 30 with spacing 4 accumulate 14
        // + 24 = 38, then 38 + 34 - 4 = 68.
        for (int index = 0; index < size; index = next) {
            int itemWidth = ((Measurable) firstRowOrEmpty.get(index)).maxIntrinsicWidth(i) + iRoundToPx;
            next = index + 1;
            // A line is closed only at the last item or once it holds Integer.MAX_VALUE items, so
            // all items normally count as one line.
            if (next - lineStart != Integer.MAX_VALUE && next != firstRowOrEmpty.size()) {
                lineWidth += itemWidth;
            } else {
                maxLineWidth = Math.max(maxLineWidth, lineWidth + itemWidth - iRoundToPx);
                lineStart = index;
                lineWidth = 0;
            }
        }
        // With no items the loop never runs and the width stays 0.
        return maxLineWidth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MultiContentMeasurePolicy)) {
            return false;
        }
        return Objects2.equal(this.config, ((MultiContentMeasurePolicy) obj).config);
    }

    @Override
    public final MeasureResult measure(LayoutHost layoutHost, List list, long j) {
        List groups = DelayHelper.collectGroups(layoutHost);
        MultiContentConfig megazord = this.config;
        Arranger arranger = megazord.arranger;
        boolean empty = groups.isEmpty();
        EmptyMap emptyMap = EmptyMap.INSTANCE;
        if (!empty) {
            if (Constraints.maxHeight(j) != 0) {
                List firstRow = (List) Scope.first(groups);
                // Group 0 exists but holds no items, so the result is a 0x0 layout with its own
                // layout action.
                if (firstRow.isEmpty()) {
                    return layoutHost.layout(0, 0, emptyMap, new LayoutAction(11));
                }
                List startGroup = (List) Scope.getOrNull(1, groups);
                Measurable startMeasurable;
                if (startGroup != null) {
                    startMeasurable = (Measurable) Scope.firstOrNull(startGroup);
                } else {
                    startMeasurable = null;
                }
                List endGroup = (List) Scope.getOrNull(2, groups);
                Measurable endMeasurable;
                if (endGroup != null) {
                    endMeasurable = (Measurable) Scope.firstOrNull(endGroup);
                } else {
                    endMeasurable = null;
                }
                firstRow.size();
                arranger.getClass();
                Orientation orientation = Orientation.Horizontal;
                // Edge children are measured against the horizontal-axis constraints widened by
                // expandBy, separately from the flowing items.
                long edgeConstraints = DelayHelper.toLong(DelayHelper.expandBy(10, DelayHelper.axisConstraints(j, orientation)));
                if (startMeasurable != null) {
                    // Each edge is measured through launchChild, with a ChildAction tagged 0 for
                    // the start edge and 1 for the end edge.
                    Coroutines.launchChild(startMeasurable, megazord, edgeConstraints, new ChildAction(arranger, megazord, 0));
                }
                if (endMeasurable != null) {
                    Coroutines.launchChild(endMeasurable, megazord, edgeConstraints, new ChildAction(arranger, megazord, 1));
                }
                Iterator it = firstRow.iterator();
                float spacing = megazord.spacing;
                float crossSpacing = megazord.crossSpacing;
                long jAxisConstraints = DelayHelper.axisConstraints(j, orientation);
                Arranger lineArranger = megazord.arranger;
                // Per-line measure results collect here in line order and are later handed to the
                // ActionDispatcher that places the layout.
                MeasureResultList results = new MeasureResultList(0, new MeasureResult[16]);
                int maxWidth = Constraints.maxWidth(jAxisConstraints);
                int contentWidth = Constraints.minWidth(jAxisConstraints);
                int remainingHeight = Constraints.maxHeight(jAxisConstraints);
                PlaceableStore emptyStore = PlaceableStores.EMPTY;
                PlaceableStore placeableStore = new PlaceableStore();
                ArrayList measurables = new ArrayList<>();
                // Spacings are rounded up to whole pixels (2.3px becomes 3), so gaps are never
                // narrower than requested.
                int spacingPx = (int) (float) Math.ceil(layoutHost.toPx(spacing));
                int crossSpacingPx = (int) (float) Math.ceil(layoutHost.toPx(crossSpacing));
                // Lines are bounded by the full max width and the remaining height, and children
                // receive these bounds after expandBy.
                long lineConstraints = ConstraintsFactory.bounded(0, maxWidth, 0, remainingHeight);
                long childConstraints = DelayHelper.toLong(DelayHelper.expandBy(14, lineConstraints));
                Measurable current;
                // An IndexOutOfBoundsException from the iterator is treated as the end of the
                // items.
                if (it.hasNext()) {
                    try {
                        current = (Measurable) it.next();
                    } catch (IndexOutOfBoundsException e1) {
                        current = null;
                    }
                } else {
                    current = null;
                }
                Placeable placeable;
                PackedSize packedSize;
                if (current != null) {
                    long packed;
                    // Unweighted children are measured right away, weighted ones only report intrinsic sizes
                    if (WidgetRenderer.getValueOrZero(WidgetRenderer.parentDataOf(current)) == 0.0F) {
                        WidgetRenderer.parentDataOf(current);
                        placeable = current.measure(childConstraints);
                        packed = PackedSize.pack(placeable.getMeasuredWidth(), placeable.getMeasuredHeight());
                    } else {
                        // A weighted child is sized by its min intrinsic width at unbounded height
                        // and the min intrinsic height for that width, and it has no placeable
                        // yet.
                        int minWidth = current.minIntrinsicWidth(Integer.MAX_VALUE);
                        packed = PackedSize.pack(minWidth, current.minIntrinsicHeight(minWidth));
                        placeable = null;
                    }
                    packedSize = new PackedSize(packed);
                } else {
                    placeable = null;
                    packedSize = null;
                }
                // PackedSize keeps width in the upper 32 bits and height in the lower 32 bits; a
                // null size means there is no item.
                Integer itemWidth = packedSize != null ? Integer.valueOf((int) (packedSize.packed >> 32)) : null;
                Integer itemHeight;
                if (packedSize != null) {
                    itemHeight = (int) (packedSize.packed & 0xffffffffL);
                } else {
                    itemHeight = null;
                }
                int[] lineEnds = new int[16];
                int[] lineHeights = new int[16];
                IndexSet indexSet = new IndexSet();
                FlowMeasurer flowMeasurer = new FlowMeasurer(lineArranger, jAxisConstraints, spacingPx, crossSpacingPx);
                LineBreak lineBreak = flowMeasurer.tryAdd(it.hasNext(), 0, PackedSize.pack(maxWidth, remainingHeight), packedSize, 0, 0, 0, false, false);
                if (lineBreak.finished) {
                    // If FlowMeasurer is finished before any item is added, the result is
                    // committed with line index -1 and the loop below is skipped, leaving zero
                    // lines.
                    flowMeasurer.commit(lineBreak, packedSize != null, -1, 0, maxWidth, 0);
                }
                int maxHeight = remainingHeight;
                int lineHeight = 0;
                int index = 0;
                int lineEndCount = 0;
                int lineHeightCount = 0;
                int lineWidth = 0;
                int lineStart = 0;
                int lineIndex = 0;
                int crossOffset = 0;
                int remainingWidth = maxWidth;
                // Each pass adds the current item to the open line, fetches and sizes the next
                // item, then asks FlowMeasurer whether a line break follows.
                while (!lineBreak.finished && current != null) {
                    int currentWidth = itemWidth;
                    int currentHeight = itemHeight;
                    // lineWidth and lineHeight describe the open line, and remainingWidth is what
                    // is left of maxWidth for it.
                    lineWidth += currentWidth;
                    lineHeight = Math.max(lineHeight, currentHeight);
                    remainingWidth -= currentWidth;
                    int next = index + 1;
                    lineArranger.getClass();
                    measurables.add(current);
                    // The placeable is null for weighted items, and that null slot carries into
                    // the placeables array given to measureLine.
                    placeableStore.put(index, placeable);
                    current.getParentData();
                    // Number of items in the open line, counting the one just added.
                    int itemsInLine = next - lineStart;
                    if (it.hasNext()) {
                        try {
                            current = (Measurable) it.next();
                        } catch (IndexOutOfBoundsException e1) {
                            current = null;
                        }
                    } else {
                        current = null;
                    }
                    PackedSize nextSize;
                    if (current != null) {
                        long packed;
                        if (WidgetRenderer.getValueOrZero(WidgetRenderer.parentDataOf(current)) == 0.0F) {
                            WidgetRenderer.parentDataOf(current);
                            placeable = current.measure(childConstraints);
                            packed = PackedSize.pack(placeable.getMeasuredWidth(), placeable.getMeasuredHeight());
                        } else {
                            int minWidth = current.minIntrinsicWidth(Integer.MAX_VALUE);
                            packed = PackedSize.pack(minWidth, current.minIntrinsicHeight(minWidth));
                            placeable = null;
                        }
                        nextSize = new PackedSize(packed);
                    } else {
                        nextSize = null;
                        placeable = null;
                    }
                    // From the second item on, each width includes one leading spacing, charged
                    // against the line the item would join. Example: with maxWidth 100, spacing 8
                    // and items of 40, the first leaves 60, the second costs 48 and leaves 12, and
                    // the third would cost 48.
                    itemWidth = nextSize != null ? Integer.valueOf((int) (nextSize.packed >> 32) + spacingPx) : null;
                    if (nextSize != null) {
                        itemHeight = (int) (nextSize.packed & 0xffffffffL);
                    } else {
                        itemHeight = null;
                    }
                    boolean hasNext = it.hasNext();
                    long remaining = PackedSize.pack(remainingWidth, remainingHeight);
                    PackedSize nextItemSize;
                    if (nextSize == null) {
                        nextItemSize = null;
                    } else {
                        int nextWidth = itemWidth;
                        nextItemSize = new PackedSize(PackedSize.pack(nextWidth, itemHeight));
                    }
                    lineBreak = flowMeasurer.tryAdd(hasNext, itemsInLine, remaining, nextItemSize, lineIndex, crossOffset, lineHeight, false, false);
                    // On a wrap the open line is finalized: its tallest height and exclusive end
                    // index are stored, the cross offset moves below it plus the cross spacing,
                    // and the width resets for the next line.
                    if (lineBreak.wrapped) {
                        // contentWidth tracks the widest finished line, capped at maxWidth.
                        contentWidth = Math.min(Math.max(contentWidth, lineWidth), maxWidth);
                        int lineBottom = crossOffset + lineHeight;
                        flowMeasurer.commit(lineBreak, nextSize != null, lineIndex, lineBottom, remainingWidth, itemsInLine);
                        // Both arrays grow by half when full (16 to 24), so their counters stay in
                        // step.
                        int neededHeights = lineHeightCount + 1;
                        if (lineHeights.length < neededHeights) {
                            lineHeights = Arrays.copyOf(lineHeights, Math.max(neededHeights, lineHeights.length * 3 / 2));
                        }
                        lineHeights[lineHeightCount] = lineHeight;
                        lineHeightCount++;
                        // Height still free for later lines: a 300px limit with a line ending at
                        // 40 and cross spacing 8 leaves 252.
                        remainingHeight = maxHeight - lineBottom - crossSpacingPx;
                        int neededEnds = lineEndCount + 1;
                        if (lineEnds.length < neededEnds) {
                            lineEnds = Arrays.copyOf(lineEnds, Math.max(neededEnds, lineEnds.length * 3 / 2));
                        }
                        // Stored as an exclusive end, so a first line of three items records 3,
                        // which is also where the next line starts.
                        lineEnds[lineEndCount] = next;
                        lineEndCount++;
                        // The pending next item begins a new line, so its leading spacing is
                        // removed.
                        itemWidth = itemWidth != null ? Integer.valueOf(itemWidth.intValue() - spacingPx) : null;
                        lineIndex++;
                        crossOffset = lineBottom + crossSpacingPx;
                        remainingWidth = maxWidth;
                        lineStart = next;
                        lineHeight = 0;
                        lineWidth = 0;
                    }
                    index = next;
                }
                // Second phase: placeables are gathered by index, with nulls for weighted items,
                // and then each recorded line is measured in turn.
                int count = measurables.size();
                Placeable[] placeables = new Placeable[count];
                for (int k = 0; k < count; k++) {
                    ((Object[]) placeables)[k] = placeableStore.get(k);
                }
                int[] linePositions = new int[lineEndCount];
                int[] lineSizes = new int[lineEndCount];
                int start = 0;
                int line = 0;
                int totalHeight = 0;
                while (line < lineEndCount) {
                    int end = lineEnds[line];
                    // lineEnds and lineHeights are appended together, so this check fails only if
                    // their counts diverge.
                    if (line < 0 || line >= lineHeightCount) {
                        Errors.fail("Index must be between 0 and size");
                        return null;
                    }
                    int lineMaxHeight = lineHeights[line];
                    // Lines not in indexSet get the vertical space still left: an unbounded limit
                    // stays Integer.MAX_VALUE, otherwise it is max height minus the lines measured
                    // so far (300 - 120 = 180).
                    if (!indexSet.contains(line)) {
                        if (Constraints.maxHeight(lineConstraints) == Integer.MAX_VALUE) {
                            lineMaxHeight = Integer.MAX_VALUE;
                        } else {
                            lineMaxHeight = Constraints.maxHeight(lineConstraints) - totalHeight;
                        }
                    }
                    // measureLine receives the item range [start, end) of this line together with
                    // the shared measurables, placeables and line position array.
                    MeasureResult lineResult = StaticLines.measureLine(megazord, contentWidth, Constraints.minHeight(lineConstraints), Constraints.maxWidth(lineConstraints), lineMaxHeight, spacingPx, layoutHost, measurables, placeables, start, end, linePositions, line);
                    int lineResultWidth = lineResult.width();
                    // Each line's measured height is stored for the arrangement and added to the
                    // running total.
                    totalHeight += lineSizes[line] = lineResult.height();
                    contentWidth = Math.max(contentWidth, lineResultWidth);
                    results.add(lineResult);
                    line++;
                    start = end;
                }
                // With no lines, the content width and height are both zero.
                if (results.size == 0) {
                    contentWidth = 0;
                    totalHeight = 0;
                }
                Arrangement arrangement = megazord.arrangement;
                int arrangementSpacing = layoutHost.roundToPx(arrangement.spacing());
                // Stack height is the line heights plus the spacing between lines: 20, 30 and 25
                // with spacing 4 give 75 + 8 = 83. With no lines this value is negative, and the
                // minHeight clamp raises it.
                int height = (results.size - 1) * arrangementSpacing + totalHeight;
                int minHeight = Constraints.minHeight(jAxisConstraints);
                int layoutHeight = Constraints.maxHeight(jAxisConstraints);
                // Height is clamped into the constraint's min..max range.
                if (height < minHeight) {
                    height = minHeight;
                }
                if (height <= layoutHeight) {
                    layoutHeight = height;
                }
                // The arrangement receives the final layout height, each line's size and the
                // position array for the lines.
                arrangement.place(layoutHost, layoutHeight, lineSizes, linePositions);
                int minWidth = Constraints.minWidth(jAxisConstraints);
                int layoutMaxWidth = Constraints.maxWidth(jAxisConstraints);
                if (contentWidth < minWidth) {
                    contentWidth = minWidth;
                }
                // Width is clamped to the constraint range the same way, and the collected line
                // results are wrapped in the placement action.
                return layoutHost.layout(contentWidth <= layoutMaxWidth ? contentWidth : layoutMaxWidth, layoutHeight, emptyMap, new ActionDispatcher(16, results));
            }
            arranger.getClass();
        }
        // Reached when there are no groups or the max height is zero.
        return layoutHost.layout(0, 0, emptyMap, new LayoutAction(10));
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        List groups = DelayHelper.collectGroups(intrinsicMeasureScope);
        MultiContentConfig megazord = this.config;
        Arranger arranger = megazord.arranger;
        List startGroup = (List) Scope.getOrNull(1, groups);
        Measurable startMeasurable = startGroup != null ? (Measurable) Scope.firstOrNull(startGroup) : null;
        List endGroup = (List) Scope.getOrNull(2, groups);
        arranger.applyEdges(startMeasurable, endGroup != null ? (Measurable) Scope.firstOrNull(endGroup) : null, ConstraintsFactory.intrinsicConstraints(0, i, 0, 0, 13));
        List firstRow = (List) Scope.firstOrNull(groups);
        return MultiContentConfig.intrinsicExtent(firstRow == null ? EmptyList.INSTANCE : firstRow, i, intrinsicMeasureScope.roundToPx(megazord.spacing), intrinsicMeasureScope.roundToPx(megazord.crossSpacing), megazord.arranger);
    }

    @Override
    public final int hashCode() {
        return this.config.hashCode();
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        // Min width is the narrowest width at which the items, wrapped into lines, fit height i.
        // It is found by binary search between the widest single item and the one-line width.
        List listCollectGroups = DelayHelper.collectGroups(intrinsicMeasureScope);
        MultiContentConfig megazord = this.config;
        Arranger arranger = megazord.arranger;
        List startGroup = (List) Scope.getOrNull(1, listCollectGroups);
        Measurable startMeasurable = startGroup != null ? (Measurable) Scope.firstOrNull(startGroup) : null;
        List endGroup = (List) Scope.getOrNull(2, listCollectGroups);
        arranger.applyEdges(startMeasurable, endGroup != null ? (Measurable) Scope.firstOrNull(endGroup) : null, ConstraintsFactory.intrinsicConstraints(0, 0, 0, i, 7));
        List firstRowOrEmpty = (List) Scope.firstOrNull(listCollectGroups);
        if (firstRowOrEmpty == null) {
            firstRowOrEmpty = EmptyList.INSTANCE;
        }
        int iRoundToPx = intrinsicMeasureScope.roundToPx(megazord.spacing);
        int iRoundToPx2 = intrinsicMeasureScope.roundToPx(megazord.crossSpacing);
        Arranger arranger2 = megazord.arranger;
        long emptySize = PackedSize.pack(0, 0);
        // No items need no width.
        if (firstRowOrEmpty.isEmpty()) {
            return 0;
        }
        int size = firstRowOrEmpty.size();
        int[] widths = new int[size];
        int size2 = firstRowOrEmpty.size();
        int[] heights = new int[size2];
        int size3 = firstRowOrEmpty.size();
        for (int i6 = 0; i6 < size3; i6++) {
            Measurable measurable = (Measurable) firstRowOrEmpty.get(i6);
            // Each item's min intrinsic width under height i, and its min intrinsic height at that
            // width, are cached so the search reuses them without querying the children again.
            heights[i6] = measurable.minIntrinsicHeight(widths[i6] = measurable.minIntrinsicWidth(i));
        }
        if (Integer.MAX_VALUE < firstRowOrEmpty.size()) {
            arranger2.getClass();
        }
        if (Integer.MAX_VALUE >= firstRowOrEmpty.size()) {
            arranger2.getClass();
        }
        // A candidate width counts only if every item is placed; this value equals the item count.
        int maxItems = Math.min(Integer.MAX_VALUE, firstRowOrEmpty.size());
        int totalWidth = 0;
        for (int i7 = 0; i7 < size; i7++) {
            totalWidth += widths[i7];
        }
        // Single-line width is the search's upper bound: widths 10, 20 and 30 with spacing 4 give
        // 60 + 8 = 68.
        int candidate = (firstRowOrEmpty.size() - 1) * iRoundToPx + totalWidth;
        if (size2 == 0) {
            ElementErrors.noSuchElement();
            return 0;
        }
        // Tallest item height; it seeds crossSize so the search can stop early.
        int crossSize = heights[0];
        int lastHeightIndex = size2 - 1;
        if (1 <= lastHeightIndex) {
            int i8 = 1;
            while (true) {
                int i9 = heights[i8];
                if (crossSize < i9) {
                    crossSize = i9;
                }
                if (i8 == lastHeightIndex) {
                    break;
                }
                i8++;
            }
        }
        if (size == 0) {
            ElementErrors.noSuchElement();
            return 0;
        }
        // Widest single item is the lower bound, since no narrower width can hold that item.
        int low = widths[0];
        int lastWidthIndex = size - 1;
        if (1 <= lastWidthIndex) {
            int i10 = 1;
            while (true) {
                int i11 = widths[i10];
                if (low < i11) {
                    low = i11;
                }
                if (i10 == lastWidthIndex) {
                    break;
                }
                i10++;
            }
        }
        // The search range is [widest item, one-line width]. candidate starts at the one-line
        // width and is returned unchanged if the tallest item already equals i.
        int high = candidate;
        // Binary search for the narrowest width whose wrapped lines still fit the given height
        while (low <= high && crossSize != i) {
            // Each round simulates the flow at the midpoint width with unbounded height; for
            // example, low 30 and high 68 try 49.
            candidate = (low + high) / 2;
            long measured;
            if (!firstRowOrEmpty.isEmpty()) {
                long lineConstraints = ConstraintsFactory.bounded(0, candidate, 0, Integer.MAX_VALUE);
                FlowMeasurer flowMeasurer = new FlowMeasurer(arranger2, lineConstraints, iRoundToPx, iRoundToPx2);
                Measurable first = (Measurable) Scope.getOrNull(0, firstRowOrEmpty);
                int itemHeight;
                if (first != null) {
                    itemHeight = heights[0];
                } else {
                    itemHeight = 0;
                }
                int itemWidth;
                if (first != null) {
                    itemWidth = widths[0];
                } else {
                    itemWidth = 0;
                }
                // Whether more items follow the first one.
                boolean hasMore = firstRowOrEmpty.size() > 1;
                long remaining = PackedSize.pack(candidate, Integer.MAX_VALUE);
                PackedSize firstSize;
                if (first == null) {
                    firstSize = null;
                } else {
                    firstSize = new PackedSize(PackedSize.pack(itemWidth, itemHeight));
                }
                int crossOffset = 0;
                // If FlowMeasurer is finished before the first item, the measurement is an empty
                // 0x0 size.
                if (!flowMeasurer.tryAdd(hasMore, 0, remaining, firstSize, 0, 0, 0, false, false).finished) {
                    int count = firstRowOrEmpty.size();
                    int remainingWidth = candidate;
                    int lineIndex = 0;
                    int lineHeight = 0;
                    int lineStart = 0;
                    int next = 0;
                    for (int k = 0; k < count; k = next) {
                        // Consumes the current item's width, which includes a leading spacing for
                        // every item after the first in a line.
                        remainingWidth -= itemWidth;
                        next = k + 1;
                        lineHeight = Math.max(lineHeight, itemHeight);
                        Measurable nextMeasurable = (Measurable) Scope.getOrNull(next, firstRowOrEmpty);
                        if (nextMeasurable != null) {
                            itemHeight = heights[next];
                        } else {
                            itemHeight = 0;
                        }
                        if (nextMeasurable != null) {
                            itemWidth = widths[next] + iRoundToPx;
                        } else {
                            itemWidth = 0;
                        }
                        // After this step, k shows whether an item exists beyond the next one; the
                        // loop header then resets k to next, so no item is skipped.
                        k += 2;
                        boolean nextHasMore = k < firstRowOrEmpty.size();
                        int itemsInLine = next - lineStart;
                        long nextRemaining = PackedSize.pack(remainingWidth, Integer.MAX_VALUE);
                        PackedSize nextSize;
                        if (nextMeasurable == null) {
                            nextSize = null;
                        } else {
                            nextSize = new PackedSize(PackedSize.pack(itemWidth, itemHeight));
                        }
                        LineBreak lineBreak = flowMeasurer.tryAdd(nextHasMore, itemsInLine, nextRemaining, nextSize, lineIndex, crossOffset, lineHeight, false, false);
                        if (lineBreak.wrapped) {
                            // A wrap moves the cross offset below the line plus the cross spacing:
                            // a line of 20 with spacing 4, starting from 0, gives 24.
                            crossOffset = lineHeight + iRoundToPx2 + crossOffset;
                            flowMeasurer.commit(lineBreak, nextMeasurable != null, lineIndex, crossOffset, remainingWidth, itemsInLine);
                            itemWidth -= iRoundToPx;
                            lineIndex++;
                            // Stops once FlowMeasurer reports the flow finished.
                            if (lineBreak.finished) {
                                break;
                            }
                            remainingWidth = candidate;
                            lineStart = next;
                            lineHeight = 0;
                        }
                    }
                    // Packs the total height, with the trailing cross spacing removed, together
                    // with the number of items stepped through.
                    measured = PackedSize.pack(crossOffset - iRoundToPx2, next);
                } else {
                    arranger2.getClass();
                    measured = emptySize;
                }
            } else {
                measured = emptySize;
            }
            crossSize = (int) (measured >> 32);
            // A fit needs a height within i and every item placed. An exact height match returns
            // at once, while a shorter height narrows the range toward smaller widths.
            if (crossSize <= i && (int) (measured & 0xffffffffL) >= maxItems) {
                if (crossSize >= i) {
                    return candidate;
                }
                high = candidate - 1;
            } else {
                // A height that is too tall or an incomplete flow rules out widths up to
                // candidate, and once the range empties, low is returned.
                low = candidate + 1;
                if (low > high) {
                    return low;
                }
            }
        }
        // When the loop exits through the range test or the crossSize check, the last candidate
        // tried is returned.
        return candidate;
    }

    @Override
    public final String toString() {
        return "MultiContentMeasurePolicyImpl(measurePolicy=" + this.config + ")";
    }
}
