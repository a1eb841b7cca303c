/*
 * Click handler for one chip: it holds a callback and the chip's string, and on each run passes
 * that string on and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Kind 1: one popular chip tapped; its text goes to onChipSelected. */
public final class cg2 implements Function0 {
    public final Function1 onChipSelected;
    public final String chip;
    public final int kind;

    public cg2(Function1 onChipSelected, String chip, int kind) {
        this.onChipSelected = onChipSelected;
        this.chip = chip;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The string captured at construction goes over unchanged, so the listener receives
        // exactly that text.
        onChipSelected.invoke(chip);
        return Unit.INSTANCE;
    }
}
