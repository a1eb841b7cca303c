/*
 * A map entry that keeps its own value and writes changes back to the owner's table while the key
 * is still there. When the core's active flag is false, setValue just puts the value and resyncs
 * expectedModCount. Otherwise it records the current bucket entry, puts the value, and re-seeks to
 * that entry.
 */
package unnamed;

public final class WriteThroughEntry extends HashEntry {
    public final MapHolder owner;
    public Object value;

    public WriteThroughEntry(MapHolder owner, Object key, Object value) {
        super(0, key, value);
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object newValue) {
        Object oldValue = this.value;
        this.value = newValue;
        HashMapCore self = (HashMapCore) this.owner.core;
        NodeTable table = self.table;
        Object k = this.key;
        // A removed key only changes the local value.
        if (!table.containsKey(k)) return oldValue;
        if (!self.active) {
            table.put(k, newValue);
            // Matching modCount keeps this write from counting as an outside change.
            self.expectedModCount = table.modCount;
            return oldValue;
        }
        // active is true here
        if (!self.active) {
            ErrorReporter.fail();
            return null;
        }
        // Captured before the put so reposition can find it afterwards; a null entry seeks with
        // hash 0.
        Bucket b = self.buckets[self.bucketIndex];
        Object bp = b.entries[b.index];
        table.put(k, newValue);
        // re-seek to the entry that was current before the write
        self.reposition(bp != null ? bp.hashCode() : 0, table.root, bp, 0);
        self.expectedModCount = table.modCount;
        return oldValue;
    }
}
