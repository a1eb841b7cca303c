package unnamed;

import java.util.Arrays;

/** The builder of a decoded unsigned int array (an IntArrayBox). */
public final class IntArrayBuilder extends ArrayBuilderBase {
    public int[] buffer = new int[0];

    @Override
    public void ensureCapacity(int capacity) {
        if (this.buffer.length < capacity) {
            this.buffer = Arrays.copyOf(this.buffer, Math.max(capacity, this.buffer.length * 2));
        }
    }

    @Override
    public Object build() {
        return new IntArrayBox(Arrays.copyOf(this.buffer, this.position));
    }
}
