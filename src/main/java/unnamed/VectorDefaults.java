package unnamed;

import androidx.compose.ui.graphics.vector.VectorKt;

/** Compose's default path fill type (non-zero), read by the icon code before each path. */
public final class VectorDefaults {
    public static final int fillType = VectorKt.getDefaultFillType();

    private VectorDefaults() {}
}
