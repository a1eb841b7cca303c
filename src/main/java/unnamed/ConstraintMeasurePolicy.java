/*
 * Wraps an intrinsic-size source so that measuring returns a fixed size taken from the delegate's
 * min or max intrinsic width or height. Every intrinsic query and parentData go straight to the
 * delegate in both modes. mode decides which enum family sizeMode and dimension are read as: 0
 * means IntrinsicBound and IntrinsicAxis, any other value LayoutBound and LayoutAxis. Enums of the
 * other family throw ClassCastException in measure.
 */
package unnamed;

public final class ConstraintMeasurePolicy implements IntrinsicSource {
    // 32767 stands in for an unbounded dimension.
    @Override
    public final MeasuredResult measure(long j) {
        // On the Width axis the measured width is the delegate's intrinsic width for the
        // constraint's max height, and the height is that max height; the Height axis mirrors
        // this. Example: mode 0, Max, Width and a bounded max height of 200 give
        // FixedSizeResult(maxIntrinsicWidth(200), 200, 0); with an unbounded height the second
        // value becomes 32767.
        switch (mode) {
            case 0: {
                IntrinsicBound size = (IntrinsicBound) this.sizeMode;
                IntrinsicAxis dim = (IntrinsicAxis) this.dimension;
                if (dim == IntrinsicAxis.Width) {
                    return new FixedSizeResult(size == IntrinsicBound.Max ? this.delegate.maxIntrinsicWidth(ConstraintBits.maxHeight(j)) : this.delegate.minIntrinsicWidth(ConstraintBits.maxHeight(j)), ConstraintBits.hasBoundedHeight(j) ? ConstraintBits.maxHeight(j) : 32767, 0);
                } else {
                    return new FixedSizeResult(ConstraintBits.hasBoundedWidth(j) ? ConstraintBits.maxWidth(j) : 32767, size == IntrinsicBound.Max ? this.delegate.maxIntrinsicHeight(ConstraintBits.maxWidth(j)) : this.delegate.minIntrinsicHeight(ConstraintBits.maxWidth(j)), 0);
                }
            }
            default: {
                LayoutBound size2 = (LayoutBound) this.sizeMode;
                LayoutAxis dim2 = (LayoutAxis) this.dimension;
                if (dim2 == LayoutAxis.Width) {
                    // The non-zero modes pass 1 as the last FixedSizeResult argument where mode 0
                    // passes 0.
                    return new FixedSizeResult(size2 == LayoutBound.Max ? this.delegate.maxIntrinsicWidth(ConstraintBits.maxHeight(j)) : this.delegate.minIntrinsicWidth(ConstraintBits.maxHeight(j)), ConstraintBits.hasBoundedHeight(j) ? ConstraintBits.maxHeight(j) : 32767, 1);
                } else {
                    return new FixedSizeResult(ConstraintBits.hasBoundedWidth(j) ? ConstraintBits.maxWidth(j) : 32767, size2 == LayoutBound.Max ? this.delegate.maxIntrinsicHeight(ConstraintBits.maxWidth(j)) : this.delegate.minIntrinsicHeight(ConstraintBits.maxWidth(j)), 1);
                }
            }
        }
    }

    @Override
    public final Object parentData() {
        switch (mode) {
            case 0:
                Object parentData = this.delegate.parentData();
                return parentData;
            default:
                Object parentData2 = this.delegate.parentData();
                return parentData2;
        }
    }

    @Override
    public final int maxIntrinsicHeight(int i) {
        switch (mode) {
            case 0:
                return this.delegate.maxIntrinsicHeight(i);
            default:
                return this.delegate.maxIntrinsicHeight(i);
        }
    }

    @Override
    public final int maxIntrinsicWidth(int i) {
        switch (mode) {
            case 0:
                return this.delegate.maxIntrinsicWidth(i);
            default:
                return this.delegate.maxIntrinsicWidth(i);
        }
    }

    @Override
    public final int minIntrinsicHeight(int i) {
        switch (mode) {
            case 0:
                return this.delegate.minIntrinsicHeight(i);
            default:
                return this.delegate.minIntrinsicHeight(i);
        }
    }

    @Override
    public final int minIntrinsicWidth(int i) {
        switch (mode) {
            case 0:
                return this.delegate.minIntrinsicWidth(i);
            default:
                return this.delegate.minIntrinsicWidth(i);
        }
    }

    public final int mode;
    public final IntrinsicSource delegate;
    /**
     * Typed as Enum so one field can hold either family; measure casts it according to mode.
     */
    public final Enum sizeMode;
    public final Enum dimension;

    public ConstraintMeasurePolicy(IntrinsicSource delegate, Enum sizeMode, Enum dimension, int mode) {
        this.mode = mode;
        this.delegate = delegate;
        this.sizeMode = sizeMode;
        this.dimension = dimension;
    }
}
