package unnamed;

import org.koin.core.definition.Kind;

/** Koin's definition Kind under its R8 name: a is the library kind. */
public enum ee1 {
    Singleton(Kind.Singleton), Factory(Kind.Factory), Scoped(Kind.Scoped);

    public final Kind a;

    ee1(Kind a) {
        this.a = a;
    }
}
