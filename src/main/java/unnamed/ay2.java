package unnamed;

import androidx.compose.animation.core.AnimationVector2D;

/** The vector that stands for an unspecified Offset in the magnifier's animation: both parts NaN. */
public final class ay2 {
    public static final AnimationVector2D a = new AnimationVector2D(Float.NaN, Float.NaN);

    private ay2() {}
}
