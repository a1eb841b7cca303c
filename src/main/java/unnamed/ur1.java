/*
 * Returns the ViewModelStoreOwner current in the given composition by delegating to
 * ViewModelOwners.current.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;

/** LocalViewModelStoreOwner.current under the R8 build's name. */
public final class ur1 {
    private ur1() {
    }

    public static ViewModelStoreOwner a(Composer composer) {
        return ViewModelOwners.current(composer);
    }
}
