package unnamed;

import org.koin.core.instance.SingleInstanceFactory;

/** Koin's SingleInstanceFactory under its R8 name: a is the factory of the definition. */
public final class j33 {
    public final SingleInstanceFactory a;

    public j33(tm definition) {
        a = new SingleInstanceFactory(definition.a);
    }
}
