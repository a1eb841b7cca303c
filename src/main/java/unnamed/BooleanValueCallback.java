/*
 * Handles a String result delivered through android.webkit.ValueCallback. When the held state's
 * u() returns an o52, it passes h the result of pa1.h comparing the processed text with "true".
 * Otherwise the value is dropped.
 */
package unnamed;

import android.webkit.ValueCallback;

public final class BooleanValueCallback implements ValueCallback {
    public final ts state;

    public BooleanValueCallback(ts state) {
        this.state = state;
    }

    @Override
    public void onReceiveValue(Object value) {
        String result = (String) value;
        ts s = this.state;
        if (s.u() instanceof o52) {
            // A null result skips t93.D0, so null goes into the comparison.
            boolean parsed = pa1.h(
                    result != null ? t93.D0(result).toString() : null,
                    "true"
            );
            s.h(parsed);
        }
    }
}
