/*
 * Value holder for a ripple color. Every instance takes Chart.DEFAULT_COLOR, and equality is
 * decided by ColorUtils.isSameColor.
 */
package unnamed;

/**
 * Ripple configuration holding a color and no ripple alpha.
 */
public final class RippleConfiguration {
    public final long color;

    public RippleConfiguration() {
        this.color = Chart.DEFAULT_COLOR;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RippleConfiguration)) {
            return false;
        }
        return ColorUtils.isSameColor(color, ((RippleConfiguration) other).color);
    }

    @Override
    public int hashCode() {
        // The hash is the color's Long hash times 31.
        return Long.hashCode(color) * 31;
    }

    @Override
    public String toString() {
        // rippleAlpha is printed as null because no alpha is stored.
        return "RippleConfiguration(color=" + Chart.formatColor(color) + ", rippleAlpha=null)";
    }
}
