/*
 * Handles one text action on an editable node, and kind selects which one. Kind 0 applies an
 * autofill input, kind 1 replaces the editor text with a styled text, and any other kind passes
 * the styled text to TextEdits.apply. When enabled is false, each branch leaves the node untouched
 * and returns false. When it is true, each branch writes to the node and returns true.
 */
package unnamed;

import android.view.autofill.AutofillValue;

public final class AutofillHandler implements Function1 {
    public final int kind;
    public final boolean enabled;
    public final EditableTextNode node;

    public AutofillHandler(boolean enabled, EditableTextNode node, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.node = node;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                AutofillInput input = (AutofillInput) obj;
                if (this.enabled) {
                    AutofillValue autofillValue = input.value;
                    CharSequence charSequence;
                    // Only text autofill values supply a CharSequence. Any other value type leaves
                    // the editor text as it was, but still marks autofill as applied and launches
                    // the job.
                    if (autofillValue.isText()) {
                        charSequence = autofillValue.getTextValue();
                    } else {
                        charSequence = null;
                    }
                    if (charSequence != null) {
                        this.node.editor.setText(charSequence);
                    }
                    this.node.autofillApplied.setValue(Boolean.TRUE);
                    // The follow-up job starts on the node's own coroutine scope, and only after
                    // autofillApplied has been set to true.
                    CoroutineUtils.launch(this.node.coroutineScope(), null, null, new AutofillJob(this.node, null, 3), 3);
                }
                return Boolean.valueOf(this.enabled);
            case 1:
                StyledText text = (StyledText) obj;
                if (this.enabled) {
                    this.node.editor.setText(text);
                }
                return Boolean.valueOf(this.enabled);
            default:
                StyledText text2 = (StyledText) obj;
                if (this.enabled) {
                    TextEdits.apply(this.node.editor, text2, false, 12);
                }
                return Boolean.valueOf(this.enabled);
        }
    }
}
