package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

/** The rounded shape that clips the search screen's match-count link. */
public final class ChartDispatcherFactory {
    private ChartDispatcherFactory() {
    }

    public static RoundedCornerShape create() {
        return RoundedCornerShapeKt.RoundedCornerShape(50);
    }
}
