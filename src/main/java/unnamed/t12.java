package unnamed;

import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.foundation.text.input.TextFieldStateKt;
import androidx.compose.runtime.MutableState;

import com.rallato.tabgreater.core.model.Market;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 29: a search result tapped; its market becomes the widget's market and the search field
 * empties, which brings the preview back.
 */
public final class t12 implements Function1 {
    public final int kind;
    public final TextFieldState field;
    public final MutableState marketKey;

    public t12(int kind, TextFieldState field, MutableState marketKey) {
        this.kind = kind;
        this.field = field;
        this.marketKey = marketKey;
    }

    @Override
    public final Object invoke(Object market) {
        marketKey.setValue(((Market) market).key);
        TextFieldStateKt.setTextAndPlaceCursorAtEnd(field, "");
        return Unit.INSTANCE;
    }
}
