/*
 * Path segment for a horizontal line to an x coordinate, with value equality on that coordinate.
 */
package unnamed;

public final class HorizontalToSegment extends PathSegment {
    public final float offsetX;

    public HorizontalToSegment(float x) {
        super(3);
        this.offsetX = x;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HorizontalToSegment)) {
            return false;
        }
        HorizontalToSegment that = (HorizontalToSegment) other;
        // Float.compare makes NaN equal to NaN and 0.0 differ from -0.0, matching Float.hashCode
        // so equal segments share a hash.
        if (Float.compare(this.offsetX, that.offsetX) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.offsetX);
    }

    @Override
    public final String toString() {
        return HashAndConcat.appendClosing(new StringBuilder("HorizontalTo(x="), this.offsetX, ')');
    }
}
