package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.qualifier.Qualifier;

/**
 * Koin's BeanDefinition under its R8 name (its constructor with the secondary types left to the
 * default): a is the definition, f its secondary types (the list the definition holds).
 */
public final class tm {
    public final ArrayList f = new ArrayList();
    public final BeanDefinition a;

    public tm(r93 scopeQualifier, KClass primaryType, Qualifier qualifier, Function2 definition, ee1 kind) {
        a = new BeanDefinition(scopeQualifier.a, primaryType, qualifier instanceof yj2 ? ((yj2) qualifier).a : qualifier, definition, kind.a, f);
    }
}
