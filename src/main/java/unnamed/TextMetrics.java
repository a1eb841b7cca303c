package unnamed;

/**
 * Text sizes, gaps and shown parts of a widget tile, as TextLayoutMeasure.computeMetrics fits
 * them to the tile's width and height: the fit scale, then sizes and gaps scaled by it.
 */
public final class TextMetrics {
    public final float scale;
    public final float iconSize;
    public final float topSize;
    public final float leftSize;
    public final float bottomSize;
    public final float priceSize;
    public final float padding;
    public final float spacing;
    public final float gap;
    public final boolean showBottom;
    public final boolean showPrice;
    /** The height left for the sparkline in a compact layout (0 otherwise). */
    public final float availableHeight;

    public TextMetrics(float scale, float iconSize, float topSize, float leftSize, float bottomSize, float priceSize,
            float padding, float spacing, float gap, boolean showBottom, boolean showPrice, float availableHeight) {
        this.scale = scale;
        this.iconSize = iconSize;
        this.topSize = topSize;
        this.leftSize = leftSize;
        this.bottomSize = bottomSize;
        this.priceSize = priceSize;
        this.padding = padding;
        this.spacing = spacing;
        this.gap = gap;
        this.showBottom = showBottom;
        this.showPrice = showPrice;
        this.availableHeight = availableHeight;
    }
}
