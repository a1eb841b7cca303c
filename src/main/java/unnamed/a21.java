package unnamed;

import android.os.Handler;

/** A dispatcher that runs blocks on the Android Handler h. */
public final class a21 {
    public final Handler h;

    public a21(Handler h) {
        this.h = h;
    }
}
