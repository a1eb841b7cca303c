package unnamed;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.StringQualifier;

/** Koin's StringQualifier under its R8 name (named(...)): a is the library qualifier. */
public final class r93 extends yj2 {
    public r93(String value) {
        super(new StringQualifier(value));
    }

    r93(Qualifier qualifier) {
        super(qualifier);
    }
}
