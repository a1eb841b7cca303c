package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * A view model the view-model module (ModuleSetup kind 9) registers as a factory (eq1 kind 1); no
 * screen of the first commit resolves it, so it has no members of its own.
 */
public final class gy3 extends ViewModel {
}
