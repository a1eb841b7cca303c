package unnamed;

import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.foundation.text.input.TextFieldStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 1: a popular chip tapped; its text goes into the search field, the cursor at the end. */
public final class vk3 implements Function1 {
    public final TextFieldState field;
    public final int kind;

    public vk3(TextFieldState field, int kind) {
        this.field = field;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object chip) {
        TextFieldStateKt.setTextAndPlaceCursorAtEnd(field, (String) chip);
        return Unit.INSTANCE;
    }
}
