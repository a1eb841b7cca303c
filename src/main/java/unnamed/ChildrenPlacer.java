/*
 * Places a row of measured children in one pass. For each child it calls LayoutPlacer.place with
 * that child's ChildSpec, the current layout direction, the two insets and the spec's alignment.
 * Child i is paired with entry i of items, so items needs at least as many entries as there are
 * children.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

/**
 * Placement lambda: places every child element together with its matching entry of
 * {@link #items}.
 */
public final class ChildrenPlacer implements Function1 {

    public final LayoutElement[] children;
    public final List items;
    public final LayoutHost layoutDirectionSource;
    public final IntRef startInset;
    public final IntRef endInset;
    public final MeasureSpec measureSpec;

    public ChildrenPlacer(LayoutElement[] children, List items, LayoutHost layoutDirectionSource, IntRef startInset, IntRef endInset, MeasureSpec measureSpec) {
        this.children = children;
        this.items = items;
        this.layoutDirectionSource = layoutDirectionSource;
        this.startInset = startInset;
        this.endInset = endInset;
        this.measureSpec = measureSpec;
    }

    @Override
    public final Object invoke(Object p) {
        SemanticsNode semantics = (SemanticsNode) p;
        // i follows the loop position, so each child picks its own entry from items.
        int i = 0;
        for (LayoutElement element : this.children) {
            // getClass is called only so that a null child throws NullPointerException before it
            // is placed.
            element.getClass();
            // The insets and the layout direction are read on every call, so values written
            // through the IntRefs after construction are seen.
            LayoutPlacer.place(semantics, element, (ChildSpec) this.items.get(i), this.layoutDirectionSource.getLayoutDirection(), this.startInset.value, this.endInset.value, this.measureSpec.alignment);
            i++;
        }
        return Unit.INSTANCE;
    }
}
