package unnamed;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/** Compose statics under their R8 names: p RectangleShape. */
public final class oa1 {
    public static final Shape p = RectangleShapeKt.getRectangleShape();

    private oa1() {
    }
}
