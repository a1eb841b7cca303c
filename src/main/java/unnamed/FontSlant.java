/*
 * Wraps an int style code as a value type: two instances are equal exactly when their codes match,
 * and the hash comes from the code alone.
 */
package unnamed;

public final class FontSlant {
    public final int style;

    public FontSlant(int i) {
        this.style = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof FontSlant) {
            if (this.style == ((FontSlant) obj).style) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.style);
    }

    @Override
    public final String toString() {
        int i = this.style;
        // Only codes 0 and 1 have names; every other code prints as Invalid rather than throwing.
        if (i == 0) {
            return "Normal";
        }
        if (i == 1) {
            return "Italic";
        }
        return "Invalid";
    }
}
