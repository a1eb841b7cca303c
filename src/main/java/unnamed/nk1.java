/*
 * Static forwards to Compose's saveable and snackbar APIs, plus a helper that packs a unit type
 * and a float into one long, with the type in the high bits and the float bits in the low 32.
 */
package unnamed;

import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** Statics the R8 build merged under one name: B rememberSaveable, d material3 SnackbarHost. */
public final class nk1 {
    private nk1() {
    }

    public static Object B(Object[] inputs, Function0 init, Composer composer) {
        return RememberSaveableKt.rememberSaveable(inputs, init, composer, 0);
    }

    public static void d(SnackbarHostState state, Modifier modifier, Function3 snackbar, Composer composer, int changed, int defaults) {
        SnackbarHostKt.SnackbarHost(state, modifier, snackbar, composer, changed, defaults);
    }


    public static long y(long type, float value) {
        // The mask is needed because a negative float's int bits would sign-extend into the type
        // bits. For example, y(0x100000000L, 1.0f) gives 0x13F800000, since the raw bits of 1.0f
        // are 0x3F800000.
        return type | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}
