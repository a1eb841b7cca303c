package unnamed;

import androidx.compose.ui.layout.MeasureScope;

/** Compose's MeasureScope under the name its callers use. */
public interface LayoutHost extends MeasureScope {
}
