package unnamed;

/**
 * Text sizes, gaps and shown parts of a widget tile, as TextLayoutMeasure.computeMetrics fits
 * them to the tile's width and height: the fit scale, then sizes and gaps scaled by it. The
 * home-screen widget and the configuration preview lay their content out from it: the title,
 * price and change texts, the label badge (when there is room), the updated line with its
 * refresh button (when the tile is tall enough) and the sparkline's room.
 */
public final class TextMetrics {
    public final float scale;
    /** The side of the label badge (the preview's showDimmedLabel calls it alpha). */
    public final float labelAlpha;
    public final float titleSize;
    public final float priceSize;
    public final float changeSize;
    /** The text size of the updated line. */
    public final float captionSize;
    public final float labelGap;
    public final float priceGap;
    public final float sparkGap;
    public final boolean showLabel;
    public final boolean showUpdatedAt;
    /** The height left for the sparkline in a compact layout (0 otherwise). */
    public final float availableHeight;
    /** The refresh button comes with the updated line. */
    public final boolean showOverlay;

    public TextMetrics(float scale, float labelAlpha, float titleSize, float priceSize, float changeSize, float captionSize,
            float labelGap, float priceGap, float sparkGap, boolean showLabel, boolean showUpdatedAt, float availableHeight) {
        this.scale = scale;
        this.labelAlpha = labelAlpha;
        this.titleSize = titleSize;
        this.priceSize = priceSize;
        this.changeSize = changeSize;
        this.captionSize = captionSize;
        this.labelGap = labelGap;
        this.priceGap = priceGap;
        this.sparkGap = sparkGap;
        this.showLabel = showLabel;
        this.showUpdatedAt = showUpdatedAt;
        this.availableHeight = availableHeight;
        this.showOverlay = showUpdatedAt;
    }
}
