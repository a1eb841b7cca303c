package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * A view model the view-model module (ModuleSetup kind 9) registers as a factory (c40 kind 28); no
 * screen of the first commit resolves it, so it has no members of its own.
 */
public final class iz3 extends ViewModel {
}
