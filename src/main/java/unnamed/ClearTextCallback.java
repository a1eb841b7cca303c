package unnamed;

import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.foundation.text.input.TextFieldStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 0: puts a tapped suggestion into the search field, the cursor at its end. */
public final class ClearTextCallback implements Function1<String, Unit> {
    public final TextFieldState state;
    public final int kind;

    public ClearTextCallback(TextFieldState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Unit invoke(String text) {
        TextFieldStateKt.setTextAndPlaceCursorAtEnd(state, text);
        return Unit.INSTANCE;
    }
}
