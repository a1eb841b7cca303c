package unnamed;

import org.koin.core.qualifier.Qualifier;

/** Koin's Qualifier under its R8 name: a is the library qualifier it stands for. */
public abstract class yj2 implements Qualifier {
    public final Qualifier a;

    yj2(Qualifier a) {
        this.a = a;
    }

    @Override
    public String getValue() {
        return a.getValue();
    }

    @Override
    public String toString() {
        return a.toString();
    }
}
