/*
 * Immutable value describing a named gradient: color stops, a tile mode, two optional brushes with
 * offsets, start and end coordinates, radius, angle and alpha. equals compares all fourteen fields
 * and hashCode mixes all fourteen, so equal instances always hash alike. Both dereference name
 * directly, so name must not be null.
 */
package unnamed;

import java.util.List;

public final class GradientStyle extends GraphicNode {
    public final String name;

    public final List stops;

    public final int tileMode;

    public final BrushSpec startBrush;

    public final float startOffset;

    public final BrushSpec endBrush;

    public final float endOffset;

    public final float startX;

    public final int endX;

    public final int startY;

    public final float endY;

    public final float radius;

    public final float angle;

    public final float alpha;

    public GradientStyle(String name, List stops, int tileMode, BrushSpec startBrush, float startOffset, BrushSpec endBrush, float endOffset, float startX, int endX, int startY, float endY, float radius, float angle, float alpha) {
        this.name = name;
        this.stops = stops;
        this.tileMode = tileMode;
        this.startBrush = startBrush;
        this.startOffset = startOffset;
        this.endBrush = endBrush;
        this.endOffset = endOffset;
        this.startX = startX;
        this.endX = endX;
        this.startY = startY;
        this.endY = endY;
        this.radius = radius;
        this.angle = angle;
        this.alpha = alpha;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // An exact class check is used; since the class is final this matches instanceof, and
            // null fails here before any field is read.
            if (obj != null && GradientStyle.class == obj.getClass()) {
                GradientStyle gradientStyle = (GradientStyle) obj;
                // Float fields are compared with ==, so a NaN in any of them makes an instance
                // unequal even to an identical copy, while 0.0f and -0.0f compare equal.
                if (this.name.equals(gradientStyle.name) && Objects2.areEqual(this.startBrush, gradientStyle.startBrush) && this.startOffset == gradientStyle.startOffset && Objects2.areEqual(this.endBrush, gradientStyle.endBrush) && this.endOffset == gradientStyle.endOffset && this.startX == gradientStyle.startX && this.endX == gradientStyle.endX && this.startY == gradientStyle.startY && this.endY == gradientStyle.endY && this.radius == gradientStyle.radius && this.angle == gradientStyle.angle && this.alpha == gradientStyle.alpha && this.tileMode == gradientStyle.tileMode && Objects2.areEqual(this.stops, gradientStyle.stops)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashing starts from name times 31 and mixes in stops; each null brush below contributes
        // 0 before the next multiply by 31.
        int c = HashCodeKt.combine(this.name.hashCode() * 31, 31, this.stops);
        BrushSpec startBrush = this.startBrush;
        int hashCode = (c + (startBrush != null ? startBrush.hashCode() : 0)) * 31;
        float f = this.startOffset;
        int c2 = HashAndConcat.combineFloat(f, hashCode, 31);
        BrushSpec endBrush = this.endBrush;
        // The remaining fields are folded innermost first, from endOffset outward through startX,
        // endX, startY, endY, radius, angle and alpha, each step multiplying by 31, with tileMode
        // added last. Reordering this chain changes every hash value.
        return Integer.hashCode(this.tileMode) + HashAndConcat.combineFloat(this.alpha, HashAndConcat.combineFloat(this.angle, HashAndConcat.combineFloat(this.radius, HashAndConcat.combineFloat(this.endY, HashAndConcat.combineInt(this.startY, HashAndConcat.combineInt(this.endX, HashAndConcat.combineFloat(this.startX, HashAndConcat.combineFloat(this.endOffset, (c2 + (endBrush != null ? endBrush.hashCode() : 0)) * 31, 31), 31), 31), 31), 31), 31), 31), 31);
    }
}
