package unnamed;

import androidx.lifecycle.ViewModel;

/** androidx ViewModel under its R8 name: d() is onCleared(). */
public abstract class iw3 extends ViewModel {
    @Override
    protected void onCleared() {
        d();
    }

    public void d() {
    }
}
