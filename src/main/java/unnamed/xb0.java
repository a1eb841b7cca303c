package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

/** Statics the R8 build merged under one name: u is Koin's default creation extras of a store owner. */
public final class xb0 {
    private xb0() {
    }

    public static CreationExtras u(ViewModelStoreOwner owner) {
        return ComposeUtils.defaultExtras(owner);
    }
}
