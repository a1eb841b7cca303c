package unnamed;

import kotlin.jvm.functions.Function1;

/** A saver of a non-null value class, of which the text savers read only the restore function g. */
public final class ku2 {
    public final Function1 g;

    public ku2(Function1 restore) {
        this.g = restore;
    }
}
