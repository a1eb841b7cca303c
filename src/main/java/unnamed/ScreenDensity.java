package unnamed;

import androidx.compose.ui.unit.Density;

/** Compose's Density (getDensity, getFontScale and the unit conversions) under its callers' name. */
public interface ScreenDensity extends Density {
}
