/*
 * Supplies fixed insets where only the top side can be non-zero, whatever the density or layout
 * direction.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Insets with only a fixed top value; all other sides are 0.
 */
public final class FixedInsets implements InsetsProvider {
    public final int top;

    public FixedInsets(int top) {
        this.top = top;
    }

    @Override
    public int invoke(Density density) {
        // Returns 0 for any density.
        return 0;
    }

    @Override
    public int getTop(Density density) {
        return top;
    }

    @Override
    public int getRight(Density density, LayoutDirection layoutDirection) {
        return 0;
    }

    @Override
    public int getBottom(Density density, LayoutDirection layoutDirection) {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FixedInsets that)) return false;
        // Equality depends only on top, which keeps it consistent with hashCode.
        return top == that.top;
    }

    @Override
    public int hashCode() {
        // The hash is top times 961, for example 1922 for top 2, so equal tops always give equal
        // hashes.
        return 31 * 31 * top;
    }

    @Override
    public String toString() {
        return "Insets(left=0, top=" + top + ", right=0, bottom=0)";
    }
}
