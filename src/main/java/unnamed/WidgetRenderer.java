package unnamed;

import android.graphics.RectF;

/** Statics of the merged class WidgetRenderer: toRectF is Compose's Rect.toAndroidRectF(). */
public final class WidgetRenderer {
    private WidgetRenderer() {}

    public static RectF toRectF(Bounds bounds) {
        return new RectF(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }
}
