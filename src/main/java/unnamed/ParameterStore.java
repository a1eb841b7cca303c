/*
 * Ordered parameter list with a cursor: lookups prefer the value at the cursor and move it forward
 * on a hit, falling back to a scan for the first match.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ParameterStore {
    public int index;
    public final List values;

    public ParameterStore(int i, ArrayList list) {
        // Bit 0 of i requests the default, replacing list with a new empty ArrayList.
        if ((i & 1) != 0) {
            list = new ArrayList();
        }

        this.values = list;
    }

    public Object findMatching(TypeMatcher iTypeMatcher) {
        iTypeMatcher.getClass();
        List list = this.values;
        if (list.isEmpty()) {
            return null;
        } else {
            Object element = list.get(this.index);
            Object matched = iTypeMatcher.matches(element) ? element : null;
            if (matched == null) {
                matched = null;
            }

            // The cursor stops at the last element and advances only on a hit at the cursor. For
            // ["a", 5] with index 0, a String match returns "a" and moves index to 1, while an
            // Integer match finds 5 by scanning and leaves index at 0.
            if (matched != null && this.index < list.size() - 1) {
                this.index++;
            }

            if (matched == null) {
                Iterator iterator = list.iterator();

                while (true) {
                    if (!iterator.hasNext()) {
                        matched = null;
                        break;
                    }

                    Object key = iterator.next();
                    if (iTypeMatcher.matches(key)) {
                        matched = key;
                        break;
                    }
                }

                if (matched == null) {
                    return null;
                }
            }

            return matched;
        }
    }

    /**
     * Equality and hash use only values, so two stores at different cursor positions are equal.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ParameterStore)) {
            return false;
        } else {
            List values = ((ParameterStore) other).values;
            return this.values.equals(values);
        }
    }

    public final int hashCode() {
        return this.values.hashCode() * 31;
    }

    public final String toString() {
        return "DefinitionParameters" + CollectionsKt2.toList(this.values);
    }
}
