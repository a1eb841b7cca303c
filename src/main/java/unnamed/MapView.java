/*
 * Presents a BuilderMap as a live Set view whose behavior depends on kind; every read and write
 * goes straight to the map, so changes on either side show on the other. Both kinds refuse add and
 * addAll, share clear, isEmpty and size, and call checkIsMutable on the map before removing
 * anything. They differ in how contains and remove match an element and in which
 * BuilderMapIterator mode they create.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

// Kind 0 is the entry view of the backing map, any other kind is its key view.
public final class MapView extends MutableSetBase {
    public final int kind;
    public final BuilderMap map;

    public MapView(BuilderMap map, int kind) {
        super(0);
        this.kind = kind;
        this.map = map;
    }

    @Override
    public final boolean add(Object o) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean addAll(Collection collection) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                this.map.clear();
                return;
            default:
                this.map.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                // An entry matches only when its key is present and the value stored at that key's
                // index equals the entry's value; any other object is never contained. Example
                // with map {a=1}: (a,1) gives true, (a,2) false, (b,1) false.
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    BuilderMap builder = this.map;
                    int index = builder.findKey(entry.getKey());
                    if (index < 0) {
                        return false;
                    }
                    Object[] values = builder.valuesArray;
                    // getClass() here throws NullPointerException if valuesArray is null.
                    values.getClass();
                    return Objects2.areEqual(values[index], entry.getValue());
                }
                return false;
            default:
                return this.map.containsKey(obj);
        }
    }

    @Override
    public boolean containsAll(Collection collection) {
        switch (this.kind) {
            case 0:
                // The entry view delegates whole-collection checks to the map; the key view uses
                // the superclass implementation.
                return this.map.containsAllEntries(collection);
            default:
                return super.containsAll(collection);
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (this.kind) {
            case 0:
                return this.map.isEmpty();
            default:
                return this.map.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                // The iterator mode follows the view: 0 for the entry view, 1 for the key view.
                return new BuilderMapIterator(this.map, 0);
            default:
                return new BuilderMapIterator(this.map, 1);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        switch (this.kind) {
            case 0:
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    BuilderMap builder = this.map;
                    // Mutability is checked before the lookup, so it applies even when the entry
                    // turns out to be absent; a non-entry argument returns false without the
                    // check.
                    builder.checkIsMutable();
                    int index = builder.findKey(entry.getKey());
                    if (index >= 0) {
                        Object[] values = builder.valuesArray;
                        values.getClass();
                        // The value must match as well: removing (a,2) from {a=1} returns false
                        // and leaves the map unchanged.
                        if (Objects2.areEqual(values[index], entry.getValue())) {
                            builder.removeEntryAt(index);
                            return true;
                        }
                    }
                }
                return false;
            default:
                BuilderMap builder2 = this.map;
                builder2.checkIsMutable();
                // The key view removes by key alone, whatever value is stored.
                int index2 = builder2.findKey(obj);
                if (index2 < 0) {
                    return false;
                }
                builder2.removeEntryAt(index2);
                return true;
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        switch (this.kind) {
            case 0:
                BuilderMap builder = this.map;
                // checkIsMutable runs before delegating, even when the given collection is empty.
                builder.checkIsMutable();
                return super.removeAll(collection);
            default:
                BuilderMap builder2 = this.map;
                builder2.checkIsMutable();
                return super.removeAll(collection);
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        switch (this.kind) {
            case 0:
                BuilderMap builder = this.map;
                builder.checkIsMutable();
                return super.retainAll(collection);
            default:
                BuilderMap builder2 = this.map;
                builder2.checkIsMutable();
                return super.retainAll(collection);
        }
    }

    @Override
    public final int getSize() {
        switch (this.kind) {
            case 0:
                // Both views report entryCount, since each key has exactly one entry.
                return this.map.entryCount;
            default:
                return this.map.entryCount;
        }
    }
}
