package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;

/** Statics the R8 build merged under one name: h is Kotlin's null-safe equality, s Compose's clickable. */
public final class pa1 {
    private pa1() {}

    public static boolean h(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /** Modifier.clickable; mask bits 1, 2 and 4 leave enabled, the label and the role at their defaults. */
    public static Modifier s(Modifier modifier, boolean enabled, String onClickLabel, ClickableRole role, Function0 onClick, int mask) {
        return Objects2.clickable(modifier, enabled, onClickLabel, role, onClick, mask);
    }
}
