/*
 * Forwards hasNext and next to the list's own ListIterator, so iteration runs from the start index
 * to the end.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

/** Iterates a list from a start index. */
public final class ListPositionIterator implements Iterator {
    private final Iterator delegate;

    public ListPositionIterator(int start, List list) {
        // Per List's contract, a start below zero or above size throws; start equal to size yields
        // nothing.
        this.delegate = list.listIterator(start);
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public Object next() {
        return delegate.next();
    }
}
