package unnamed;

import android.text.InputFilter;

/** An input filter that is re-applied to its view's text once emoji data has loaded. */
public interface ReapplyingFilter extends InputFilter {
}
