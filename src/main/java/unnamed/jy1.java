package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;

/**
 * Koin's Module under its R8 name, as the module lambdas fill it: a(factory) is indexPrimaryType,
 * c the module's mappings (a factory put there is saved into the module's mappings).
 */
public final class jy1 {
    public final Module module;

    public final Map c = new LinkedHashMap() {
        @Override
        public Object put(Object key, Object value) {
            module.saveMapping((String) key, ((j33) value).a);
            return super.put(key, value);
        }
    };

    public jy1(Module module) {
        this.module = module;
    }

    public void a(j33 factory) {
        module.indexPrimaryType(factory.a);
    }

    public void a(vp0 factory) {
        module.indexPrimaryType(factory.a);
    }

    /** Koin's module(declaration): a new module filled by the given module lambda. */
    public static Module module(Function1 declaration) {
        jy1 module = new jy1(new Module(false));
        declaration.invoke(module);
        return module.module;
    }
}
