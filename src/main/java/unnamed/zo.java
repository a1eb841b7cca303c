package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Statics the R8 build merged under one name: c is Compose's box measure policy. */
public final class zo {
    private zo() {
    }

    public static MeasurePolicy c(Alignment alignment, boolean propagateMinConstraints) {
        return BoxLayouts.measure(alignment, propagateMinConstraints);
    }
}
