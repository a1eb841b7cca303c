package unnamed;

import org.koin.core.instance.FactoryInstanceFactory;

/** Koin's FactoryInstanceFactory under its R8 name: a is the factory of the definition. */
public final class vp0 {
    public final FactoryInstanceFactory a;

    public vp0(tm definition) {
        a = new FactoryInstanceFactory(definition.a);
    }
}
