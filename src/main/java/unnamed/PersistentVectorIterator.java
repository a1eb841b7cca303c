/*
 * Walks a persistent vector stored as a 32-way tree. The path array holds the chain of nodes from
 * the root at path[0] down to the leaf array that holds the element at index. Each level uses 5
 * bits of the index, and after each step only the levels whose index segment changed are reloaded.
 * atRootLeaf marks the position after the last element; in that state path still points at the
 * last element's leaf, so previous can return that element directly.
 */
package unnamed;

/**
 * Bidirectional iterator over the leaves of a persistent vector's tree.
 */
public final class PersistentVectorIterator extends PersistentVectorBase {

    public int height;
    public Object[] path;
    public boolean atRootLeaf;

    public PersistentVectorIterator(Object[] root, int index, int size, int height) {
        super(index, size);
        this.height = height;
        this.path = new Object[height];
        this.atRootLeaf = index == size;
        this.path[0] = root;
        // When the iterator starts at the end, the path is built for index - 1, so the last leaf
        // is already loaded.
        rebuildPath(index - (this.atRootLeaf ? 1 : 0), 1);
    }

    public final Object current() {
        // The low 5 bits select the slot within the leaf; for example, index 70 gives slot 6.
        int i = this.index & 31;
        Object obj = this.path[this.height - 1];
        return ((Object[]) obj)[i];
    }

    public final void rebuildPath(int index, int startLevel) {
        // This is the shift for the first level to load. With height 3 and startLevel 1 it is 10,
        // and it drops to 5 for the leaf level.
        int i = (this.height - startLevel) * 5;
        int i2 = startLevel;
        while (i2 < this.height) {
            Object obj = this.path[i2 - 1];
            this.path[i2] = ((Object[]) obj)[MissingFieldHelper.indexSegment(index, i)];
            i -= 5;
            i2++;
        }
    }

    // Rebuilds the path below the deepest level whose index segment equals the given value.
    public final void stepToLeaf(int level) {
        int bits = 0;
        while (MissingFieldHelper.indexSegment(this.index, bits) == level) {
            bits += 5;
        }
        if (bits > 0) {
            // bits / 5 counts how many low segments matched. For example, with height 3 and one
            // matching segment, depth is 1 and only path[2], the leaf, is reloaded.
            int depth = this.height - 1 - bits / 5;
            rebuildPath(this.index, depth + 1);
        }
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public Object next() {
        if (hasNext()) {
            Object value = current();
            this.index++;
            // Reaching size leaves the path on the last leaf instead of descending past the end.
            if (this.index == this.size) {
                this.atRootLeaf = true;
            } else {
                // After an increment, low segments equal to 0 show a carry into a new node.
                stepToLeaf(0);
            }
            return value;
        }
        Assertions.fail();
        return null;
    }

    @Override // java.util.ListIterator
    public Object previous() {
        if (hasPrevious()) {
            this.index--;
            if (this.atRootLeaf) {
                this.atRootLeaf = false;
                return current();
            }
            // After a decrement, low segments equal to 31 show a borrow across a node boundary, so
            // the levels beneath it are reloaded.
            stepToLeaf(31);
            return current();
        }
        Assertions.fail();
        return null;
    }
}
