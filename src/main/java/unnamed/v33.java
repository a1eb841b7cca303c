package unnamed;

import androidx.compose.ui.Modifier;

/** Statics the R8 build merged under one name: Compose's size modifiers, sizes in dp. */
public final class v33 {
    /** Modifier.fillMaxWidth(). */
    public static final Modifier a = SizeModifiers.fillMaxWidth;
    /** Modifier.fillMaxSize(). */
    public static final Modifier c = SizeModifiers.fillMaxSize;

    private v33() {
    }

    /** height(height). */
    public static Modifier c(Modifier modifier, float height) {
        return SizeModifiers.height(modifier, height);
    }

    /** heightIn(min, max); mask bit 1 leaves max unspecified. */
    public static Modifier d(Modifier modifier, float min, float max, int mask) {
        return SizeModifiers.minSize(modifier, min, max, mask);
    }

    /** size(size). */
    public static Modifier f(Modifier modifier, float size) {
        return SizeModifiers.size(modifier, size);
    }

    /** width(width). */
    public static Modifier j(Modifier modifier, float width) {
        return SizeModifiers.width(modifier, width);
    }

    /** Modifier.fillMaxHeight(). */
    public static final Modifier b = SizeModifiers.fillMaxHeight;
}
