package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/** Statics the R8 build merged under one name: b is Compose's Color(argb int), packed. */
public final class o44 {
    private o44() {}

    public static long b(int argb) {
        return ColorKt.Color(argb);
    }
}
