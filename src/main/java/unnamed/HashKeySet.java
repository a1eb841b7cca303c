/*
 * Presents the keys of a BuilderMap as a mutable set. Reads, adds and removals go straight to the
 * shared map, so a change made through either one is seen by both.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

/** Mutable key set backed by a {@link BuilderMap}. */
public final class HashKeySet extends AbstractSetBase implements Serializable {

	public HashKeySet() {
		super(0);
		this.map = new BuilderMap();
	}

	public HashKeySet(BuilderMap map) {
		super(0);
		this.map = map;
	}

	public static final HashKeySet EMPTY = new HashKeySet(BuilderMap.EMPTY);

	public final BuilderMap map;

	@Override
	public final int getSize() {
		return map.length;
	}

	@Override
	public final boolean add(Object o) {
		// A negative index from addKey is reported as no change.
		return map.addKey(o) >= 0;
	}

	@Override
	public final boolean addAll(Collection elements) {
		// Checking first makes a read-only map reject the call even when elements is empty and no
		// element would ever reach the map.
		map.checkIsMutable();
		return super.addAll(elements);
	}

	@Override
	public final void clear() {
		map.clear();
	}

	@Override
	public final boolean contains(Object o) {
		return map.containsKey(o);
	}

	@Override
	public final boolean isEmpty() {
		return map.isEmpty();
	}

	@Override
	public final Iterator iterator() {
		return new BuilderMapIterator(map, 1);
	}

	@Override
	public final boolean remove(Object o) {
		BuilderMap map = this.map;
		map.checkIsMutable();
		// A negative index means the key is absent, so the map is left untouched and false is
		// returned.
		int index = map.findKey(o);
		if (index < 0) {
			return false;
		}
		map.removeKeyAt(index);
		return true;
	}

	@Override
	public final boolean removeAll(Collection elements) {
		map.checkIsMutable();
		return super.removeAll(elements);
	}

	@Override
	public final boolean retainAll(Collection elements) {
		map.checkIsMutable();
		return super.retainAll(elements);
	}

}
