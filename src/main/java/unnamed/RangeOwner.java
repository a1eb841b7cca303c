package unnamed;

/**
 * A range [min, max] with the transfer functions to and from it: RangeMapper clamps to the range
 * and converts with forward, or converts with inverse and clamps.
 */
public final class RangeOwner {
    public final DoubleConverter forward;
    public final DoubleConverter inverse;
    public final double min;
    public final double max;

    public RangeOwner(DoubleConverter forward, DoubleConverter inverse, double min, double max) {
        this.forward = forward;
        this.inverse = inverse;
        this.min = min;
        this.max = max;
    }
}
