/*
 * Re-runs a text processor over a TextView's whole text on the view's thread, but only while the
 * given filter is still installed and the view is attached. schedule posts this object to the
 * view's Handler. run then processes the text and, when the result is a different object, sets it
 * and restores the selection. View and filter are held weakly, so once either is gone both methods
 * return early.
 */
package unnamed;

import android.os.Handler;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.view.View;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class InputFilterReapplier extends TextWatcherBase implements Runnable {

    public final WeakReference viewRef;
    public final WeakReference filterRef;

    public InputFilterReapplier(FilterTextView view, ReapplyingFilter filter) {
        this.viewRef = new WeakReference<>(view);
        this.filterRef = new WeakReference<>(filter);
    }

    @Override
    public final void schedule() {
        Handler handler;
        View view = (TextView) this.viewRef.get();
        // getHandler is null while the view is detached, so nothing is posted then.
        if (view == null || (handler = view.getHandler()) == null) {
            return;
        }
        handler.post(this);
    }

    @Override
    public final void run() {
        CharSequence text;
        CharSequence processed;
        TextView textView = (TextView) this.viewRef.get();
        InputFilter filter = (InputFilter) this.filterRef.get();
        if (filter == null || textView == null) {
            return;
        }
        InputFilter[] filters = textView.getFilters();
        if (filters == null) {
            return;
        }
        // Identity search for the filter; i ends as its index, or -1 when it is no longer
        // installed.
        int length = filters.length;
        int i = 0;
        while (true) {
            if (i < length) {
                if (filters[i] == filter) {
                    break;
                } else {
                    i++;
                }
            } else {
                i = -1;
                break;
            }
        }
        // Stops if the filter was removed or the view left the window after scheduling.
        if (i < 0 || !textView.isAttachedToWindow()) {
            return;
        }

        text = textView.getText();
        Objects2Filter processor = Objects2Filter.get();
        int end;
        // A null text is processed over an empty range.
        if (text == null) {
            end = 0;
        } else {
            processor.getClass();
            end = text.length();
        }

        processed = processor.process(0, end, 0, text);
        // The processor returning the same object means there is nothing to apply, so setText is
        // skipped.
        if (text == processed) {
            return;
        }
        // Selection is read from the processed text before setText and reapplied to it afterwards.
        // A missing bound reads as negative, so only the bound that is present is restored.
        int selectionStart = Selection.getSelectionStart(processed);
        int selectionEnd = Selection.getSelectionEnd(processed);
        textView.setText(processed);
        if (processed instanceof Spannable) {
            Spannable spannable = (Spannable) processed;
            if (selectionStart >= 0 && selectionEnd >= 0) {
                Selection.setSelection(spannable, selectionStart, selectionEnd);
            } else if (selectionStart >= 0) {
                Selection.setSelection(spannable, selectionStart);
            } else if (selectionEnd >= 0) {
                Selection.setSelection(spannable, selectionEnd);
            }
        }
    }
}
