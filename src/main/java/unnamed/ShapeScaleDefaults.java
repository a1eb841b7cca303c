/*
 * Exposes Material 3's five ShapeDefaults corner shapes as Java static fields, each read once when
 * the class is initialised.
 */
package unnamed;

import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.material3.ShapeDefaults;

/** Material 3's default shapes, smallest to largest. */
public final class ShapeScaleDefaults {
    /**
     * Each field keeps the shape object ShapeDefaults returned at class load, so later reads share
     * that instance.
     */
    public static final CornerBasedShape extraSmall = ShapeDefaults.INSTANCE.getExtraSmall();
    public static final CornerBasedShape small = ShapeDefaults.INSTANCE.getSmall();
    public static final CornerBasedShape medium = ShapeDefaults.INSTANCE.getMedium();
    public static final CornerBasedShape large = ShapeDefaults.INSTANCE.getLarge();
    public static final CornerBasedShape extraLarge = ShapeDefaults.INSTANCE.getExtraLarge();

    /**
     * No instances; the class only holds the static fields.
     */
    private ShapeScaleDefaults() {}
}
