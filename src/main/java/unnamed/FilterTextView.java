package unnamed;

import android.content.Context;
import android.widget.TextView;

/** A TextView whose input filters an InputFilterReapplier re-runs. */
public abstract class FilterTextView extends TextView {
    protected FilterTextView(Context context) {
        super(context);
    }
}
