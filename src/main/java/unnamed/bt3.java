package unnamed;

import kotlin.Unit;

/** Kotlin's Unit under its R8 name: a is Unit.INSTANCE. */
public final class bt3 {
    public static final Unit a = Unit.INSTANCE;

    private bt3() {}
}
