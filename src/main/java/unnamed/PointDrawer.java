/*
 * Placement callback that puts each non-null element into a width by height area. The offset comes
 * from the converter's alignment, computed left to right, and null entries are skipped.
 */
package unnamed;

public final class PointDrawer extends Lambda implements Function1 {
    public final LayoutElement[] $points;
    public final IntrinsicSizeMeasurer $converter;
    public final int $width;
    public final int $height;

    public PointDrawer(LayoutElement[] layoutElementArr, IntrinsicSizeMeasurer intrinsicSizeMeasurer, int width, int height) {
        super(1);
        this.$points = layoutElementArr;
        this.$converter = intrinsicSizeMeasurer;
        this.$width = width;
        this.$height = height;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsNode semanticsNode = (SemanticsNode) obj;
        for (LayoutElement layoutElement : this.$points) {
            if (layoutElement != null) {
                // sizes are packed as (width << 32) | height; the result packs x and y the same way
                long position = this.$converter.layout.alignment.align(
                        (long) layoutElement.width << 32 | layoutElement.height & 4294967295L,
                        (long) this.$width << 32 | this.$height & 4294967295L,
                        LayoutDirection.Ltr);
                // The high 32 bits of position become x and the low 32 bits become y. For a 40 by
                // 20 element in a 100 by 50 area, the call receives (40 << 32) | 20 and (100 <<
                // 32) | 50.
                SemanticsNode.place(semanticsNode, layoutElement, (int) (position >> 32), (int) (position & 4294967295L));
            }
        }
        return Unit.INSTANCE;
    }
}
