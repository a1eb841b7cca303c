/*
 * Gives read-only list iterators a cursor over a fixed element count: index is the cursor position
 * and size its bound, and hasNext, hasPrevious, nextIndex and previousIndex all derive from those
 * two fields. Subclasses supply next and previous and move index. Each mutating method throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

/**
 * A read-only list iterator over size elements, at position index: the base of the persistent
 * vector's iterators.
 */
public abstract class PersistentVectorBase implements ListIterator, MappedMarker {
    public int index;
    public int size;

    protected PersistentVectorBase(int index, int size) {
        this.index = index;
        this.size = size;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public int nextIndex() {
        return this.index;
    }

    @Override
    public int previousIndex() {
        // At index 0 this gives -1, the value ListIterator defines for the start.
        return this.index - 1;
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
