package unnamed;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

/**
 * Orders tiles by the selector's value, highest first, with the tiles that have no value last in
 * their custom order (the price order is kind 2, the change order kind 3).
 */
public final class SelectorComparator implements Comparator {
    public final int kind;
    public final Function1 selector;

    public SelectorComparator(int kind, Function1 selector) {
        this.kind = kind;
        this.selector = selector;
    }

    @Override
    public int compare(Object a, Object b) {
        Comparable first = (Comparable) selector.invoke(a);
        Comparable second = (Comparable) selector.invoke(b);
        if (first == null || second == null) {
            if (first != second) {
                return first == null ? 1 : -1;
            }
            return Integer.compare(((SortableRow) a).item.position, ((SortableRow) b).item.position);
        }
        return ComparisonsKt.compareValues(second, first);
    }
}
