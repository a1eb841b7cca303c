package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Kotlin's Intrinsics equality under the name the generated equals() methods use, and Compose's
 * clickable modifier, and Flow.stateIn.
 */
public final class Objects2 {
    private Objects2() {}

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean equals(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /** Compose's Modifier.clickable; mask bits 1, 2 and 4 leave enabled, the label and the role at their defaults. */
    public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, ClickableRole role,
            Function0 onClick, int mask) {
        return ComposeBridges.clickable(modifier, enabled, onClickLabel, role, onClick, mask);
    }

    public static StateFlow stateIn(Flow flow, CoroutineScope scope, SharingStarted started, Object initialValue) {
        return FlowKt.stateIn(flow, scope, started, initialValue);
    }

    /** Kotlin's Intrinsics.compare(int, int) (a char widened to its code). */
    public static int compare(int a, int b) {
        return kotlin.jvm.internal.Intrinsics.compare(a, b);
    }
}
