/*
 * Exposes a ScatterHashSet through java.util.Set. Most calls are forwarded, but addAll and
 * removeAll work directly on the set's hashing and on its linked insertion order. The constructor
 * puts the same set in both fields: reads go through baseSet and writes through mutableSet. equals
 * and hashCode follow the underlying set, but equals only matches another HashSetView.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/** A mutable {@link Set} view of a {@link ScatterHashSet}. */
public final class HashSetView implements MutableSetMarker, Set, MappedMarker {

	public HashSetView(ScatterHashSet baseSet) {
		this.baseSet = baseSet;
		mutableSet = baseSet;
	}

	public final ScatterHashSet baseSet;

	public final ScatterHashSet mutableSet;

	@Override
	public final boolean add(Object element) {
		return mutableSet.add(element);
	}

	@Override
	public final boolean addAll(Collection elements) {
		Iterable iterable = (Iterable) elements;
		ScatterHashSet set = this.mutableSet;
		int sizeBefore = set.size;
		// Elements already present are skipped, so duplicates in the argument never relink a node.
		for (Object element : iterable) {
			if (set.contains(element)) {
				continue;
			}
			int index = set.findInsertIndex(element);
			set.keys[index] = element;
			long[] nodes = set.nodes;
			int tail = set.tail;
			// Link the new node after the current tail.
			nodes[index] = tail & 0x7fffffffL | 0x3fffffff80000000L;
			if (tail != Integer.MAX_VALUE) {
				// Rewrites only the old tail's next field and keeps its previous index and top two
				// bits; with tail 5 and index 9, node 5 now points forward to 9.
				nodes[tail] = (index & 0x7fffffffL) << 31 | nodes[tail] & 0xc00000007fffffffL;
			}
			set.tail = index;
			if (set.head == Integer.MAX_VALUE) {
				set.head = index;
			}
		}
		return sizeBefore != set.size;
	}

	@Override
	public final void clear() {
		mutableSet.clear();
	}

	@Override
	public final boolean contains(Object element) {
		return baseSet.contains(element);
	}

	@Override
	public final boolean containsAll(Collection elements) {
		for (Object element : elements) {
			if (!baseSet.contains(element)) {
				return false;
			}
		}
		return true;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (other != null) {
			Class otherClass = other.getClass();
			if (HashSetView.class == otherClass) {
				HashSetView view = (HashSetView) other;
				return baseSet.equals(view.baseSet);
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		return baseSet.hashCode();
	}

	@Override
	public final boolean isEmpty() {
		return baseSet.size == 0;
	}

	@Override
	public final Iterator iterator() {
		return new Fundamental(this);
	}

	@Override
	public final boolean remove(Object element) {
		return mutableSet.remove(element);
	}

	@Override
	public final boolean removeAll(Collection elements) {
		Iterable iterable = (Iterable) elements;
		ScatterHashSet set = this.mutableSet;
		int sizeBefore = set.size;
		Iterator iterator = iterable.iterator();
		nextElement: while (true) {
			boolean hasNext = iterator.hasNext();
			int probeOffset = 0;
			if (!hasNext) {
				break;
			}
			Object element = iterator.next();
			// A null element hashes as 0. After the multiply and the xor, the low 7 bits form the
			// tag compared with metadata bytes, and the higher bits, masked by capacity, give the
			// starting slot.
			int hash = (element != null ? element.hashCode() : 0) * -862048943;
			int spread = hash ^ hash << 16;
			int lowBits = spread & 0x7f;
			int capacity = set.capacity;
			int probeIndex = spread >>> 7 & capacity;
			// Probe 8-slot metadata groups until the element or an empty slot is found.
			while (true) {
				long[] metadata = set.metadata;
				int word = probeIndex >> 3;
				int shift = (probeIndex & 7) << 3;
				long low = metadata[word] >>> shift;
				// Joins the eight metadata bytes that start at probeIndex from two longs. When
				// shift is 0, the mask term is zero, because Java would treat the shift by 64 as
				// no shift at all.
				long group = metadata[word + 1] << 64 - shift & -(long) shift >> 63 | low;
				long matchBits = lowBits * 72340172838076673L ^ group;
				// Multiplying the tag by a long with a one in every byte copies it into each byte,
				// so the xor zeroes the matching bytes and this test sets their high bits.
				long matches = ~matchBits & matchBits - 72340172838076673L & 0x8080808080808080L;
				while (true) {
					int found;
					if (matches != 0L) {
						// The lowest set bit divided by 8 is the slot's offset in the group,
						// wrapped by the capacity mask; a tag match still needs the key compared,
						// and a miss clears that bit.
						found = (Long.numberOfTrailingZeros(matches) >> 3) + probeIndex & capacity;
						if (!Checks.areEqual(set.keys[found], element)) {
							matches &= matches - 1L;
							continue;
						}
					} else {
						if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
							// A group with no empty slot means the element may lie further on; the
							// step grows by 8 each round, giving offsets 8, 24 and 48 from the
							// start.
							probeOffset += 8;
							probeIndex = probeIndex + probeOffset & capacity;
							break;
						}
						found = -1;
					}
					if (found >= 0) {
						set.removeElementAt(found);
					}
					continue nextElement;
				}
			}
		}
		return sizeBefore != set.size;
	}

	@Override
	public final boolean retainAll(Collection elements) {
		return mutableSet.retainAll(elements);
	}

	@Override
	public final int size() {
		return baseSet.size;
	}

	@Override
	public final Object[] toArray(Object[] array) {
		return ArrayConversion.copyIntoArray(this, array);
	}

	@Override
	public final String toString() {
		return baseSet.toString();
	}

	@Override
	public final Object[] toArray() {
		return ArrayConversion.copyToArray(this);
	}

}
