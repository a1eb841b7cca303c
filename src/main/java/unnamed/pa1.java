package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Statics the R8 build merged under one name: h is Kotlin's null-safe equality, s Compose's
 * Modifier.clickable (role a ClickableRole or null; mask bits 1, 2, 4 take the defaults of enabled,
 * label and role).
 */
public final class pa1 {
    private pa1() {}

    public static Modifier s(Modifier modifier, boolean enabled, String onClickLabel, Object role, Function0 onClick, int mask) {
        return ComposeBridges.clickable(modifier, enabled, onClickLabel, (ClickableRole) role, onClick, mask);
    }

    public static boolean h(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }


    /** The widget colours for a background (ARGB). */
    public static m14 M(int backgroundArgb) {
        return m14.forBackground(backgroundArgb);
    }
}
