/*
 * Forwards Java calls to Compose's rememberSaveable, so a value built once by init survives
 * recomposition and saved-state restore, and is built again when any of the inputs change.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;

import kotlin.jvm.functions.Function0;

/** rememberSaveable with the default saver, or with the given saver. */
public final class SaveableStates {
    private SaveableStates() {
    }

    public static Object rememberSaved(Object[] inputs, Function0 init, Composer composer) {
        // Passes 0 as the changed flags.
        return RememberSaveableKt.<Object>rememberSaveable(inputs, (Function0<Object>) init, composer, 0);
    }

    public static Object rememberSavedWith(Object[] inputs, Saver saver, Function0 init, Composer composer, int changed) {
        // Unlike rememberSaved, the caller's changed flags pass through to rememberSaveable.
        return RememberSaveableKt.<Object>rememberSaveable(inputs, (Saver<Object, ?>) saver, (Function0<Object>) init, composer, changed);
    }
}
