package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** An entry of the watchlist manager (kind 0 rename, 1 copy, 2 delete): closes the manager, then runs the entry. */
public final class MenuAction implements Function0 {
    public final Function0 action;
    public final MutableState dialogMode;
    public final int kind;

    public MenuAction(Function0 action, MutableState dialogMode, int kind) {
        this.action = action;
        this.dialogMode = dialogMode;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        dialogMode.setValue(null);
        action.invoke();
        return Unit.INSTANCE;
    }
}
