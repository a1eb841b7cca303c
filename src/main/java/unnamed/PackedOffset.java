/*
 * Immutable pair of long values with value equality, plus a shared ZERO instance holding 0 and 0.
 */
package unnamed;

public final class PackedOffset {
    public static final PackedOffset ZERO = new PackedOffset(0L, 0L);
    public final long packedX;
    public final long packedY;

    public PackedOffset(long packedX, long packedY) {
        this.packedX = packedX;
        this.packedY = packedY;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PackedOffset)) {
            return false;
        }
        PackedOffset packedOffset = (PackedOffset) obj;
        // packedX is compared through DurationValue.areEqual, while packedY uses plain ==.
        return DurationValue.areEqual(this.packedX, packedOffset.packedX) && this.packedY == packedOffset.packedY;
    }

    public final int hashCode() {
        // Combines the two halves as 31 * hash(packedX) + hash(packedY), the usual pattern for a
        // two-field hash.
        return Long.hashCode(this.packedY) + (Long.hashCode(this.packedX) * 31);
    }
}
