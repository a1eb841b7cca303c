package unnamed;

import androidx.lifecycle.ViewModelStore;

/** androidx ViewModelStore under its R8 name: a() is clear(). */
public class qw3 extends ViewModelStore {
    public final void a() {
        clear();
    }
}
