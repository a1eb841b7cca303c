/*
 * Converts between pixel floats and packed sp values by delegating both directions to a
 * ScaleConverter, and carries a density and font scale compared by value. toSp tags the
 * converter's raw value with a unit-type constant, and toPx accepts only values carrying that same
 * constant.
 */
package unnamed;

public final class DensityWithConverter implements ScreenDensity {
    public final float density;
    public final float fontScale;
    public final ScaleConverter converter;

    public DensityWithConverter(float density, float fontScale, ScaleConverter converter) {
        this.density = density;
        this.fontScale = fontScale;
        this.converter = converter;
    }

    @Override
    public final long toSp(float px) {
        // Uses the same unit-type constant that toPx checks, so toPx(toSp(x)) always takes the
        // converter branch.
        return TextUnitFactory.pack(4294967296L, this.converter.toRaw(px));
    }

    @Override
    public final float toPx(long sp) {
        // Values of any other unit type go to ErrorReporter and, if report returns, give 0.
        if (UnitTypes.isType(UnitExtractor.type(sp), 4294967296L)) {
            return this.converter.fromRaw(UnitExtractor.value(sp));
        }
        ErrorReporter.report("Only Sp can convert to Px");
        return 0.0F;
    }

    @Override
    public final float getDensity() {
        return this.density;
    }

    @Override
    public final boolean equals(Object other) {
        DensityWithConverter it;
        if (this != other) {
            if (!(other instanceof DensityWithConverter)) return false;
            it = (DensityWithConverter) other;
            // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike
            // ==, which keeps equals in step with Float.hashCode of density.
            if (!(Float.compare(this.density, it.density) == 0)) return false;
            if (!(Float.compare(this.fontScale, it.fontScale) == 0)) return false;
            if (!this.converter.equals(it.converter)) return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the same three fields that equals compares: converter, fontScale and density.
        return this.converter.hashCode() + HashAndConcat.combine(this.fontScale, Float.hashCode(this.density) * 31, 31);
    }

    @Override
    public final float getFontScale() {
        return this.fontScale;
    }

    @Override
    public final String toString() {
        return "DensityWithConverter(density=" + this.density + ", fontScale=" + this.fontScale + ", converter=" + this.converter + ')';
    }
}
