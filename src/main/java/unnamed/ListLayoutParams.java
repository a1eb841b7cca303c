/*
 * Margin layout params for a list view group that add two ints, span and slot, both starting at 0.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ListLayoutParams extends ViewGroup.MarginLayoutParams {

    public int span;
    public int slot;

    public ListLayoutParams(int width, int height) {
        super(width, height);
    }

    public ListLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    /**
     * The superclass copies the size and margins, and span is carried over explicitly.
     */
    public ListLayoutParams(ListLayoutParams source) {
        super(source);
        this.span = source.span;
    }

    public ListLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
