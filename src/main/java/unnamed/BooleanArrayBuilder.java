package unnamed;

import java.util.Arrays;

/** The builder of a decoded boolean array. */
public final class BooleanArrayBuilder extends ArrayBuilderBase {
    public boolean[] buffer = new boolean[0];

    @Override
    public void ensureCapacity(int capacity) {
        if (this.buffer.length < capacity) {
            this.buffer = Arrays.copyOf(this.buffer, Math.max(capacity, this.buffer.length * 2));
        }
    }

    @Override
    public Object build() {
        return Arrays.copyOf(this.buffer, this.position);
    }
}
