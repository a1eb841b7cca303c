/*
 * Chooses a scroll implementation once, at construction: hv2 wrapping the given view on API level
 * 35 or newer, otherwise nd2(14), which does not receive the view.
 */
package unnamed;

import android.os.Build;

import androidx.core.widget.NestedScrollView;

public final class ScrollCompat {

    public final iv2 impl;

    public ScrollCompat(NestedScrollView nestedScrollView) {
        if (Build.VERSION.SDK_INT >= 35) {
            this.impl = new hv2(nestedScrollView);
        } else {
            this.impl = new nd2(14);
        }
    }
}
