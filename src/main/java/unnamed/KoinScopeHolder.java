/*
 * Composition-local access to the Koin scope. currentScope consumes the key's ValueHolder,
 * computes the value from its source on first use and caches it. On any exception it recomputes
 * the value from the source once more, and reports the error if that also yields null.
 */
package unnamed;

public abstract class KoinScopeHolder {
    public static final LocalKey KOIN_KEY;

    static {
        new DynamicLocalKey(new SerializerInitializer(25));
        new DynamicLocalKey(new SerializerInitializer(26));
        KOIN_KEY = new LocalKey(0, new SerializerInitializer(27));
        new DynamicLocalKey(new SerializerInitializer(28));
    }

    public static final KoinScope currentScope(Composer composer) {
        LocalKey key = KOIN_KEY;
        try {
            ValueHolder valueHolder = (ValueHolder) composer.consume(key);
            Object value = valueHolder.value;
            if (value == null) {
                // Caching is lazy: source runs only while value is null, and its result is kept
                // for later reads.
                value = valueHolder.source.invoke();
                valueHolder.value = value;
            }
            // A null from source raises an IllegalStateException, and the catch below then invokes
            // source again.
            if (value == null) {
                throw new IllegalStateException("Can't retrieve Koin context value. Ensure Koin is properly initialized with startKoin() or KoinApplication.");
            }
            return (KoinScope) value;
        } catch (Exception e) {
            ValueHolder valueHolder2 = (ValueHolder) composer.consume(key);
            Object freshValue = valueHolder2.source.invoke();
            valueHolder2.value = freshValue;
            KoinScope scope = (KoinScope) freshValue;
            if (scope != null) {
                return scope;
            }
            ErrorReporter.fail(e, "Can't get Koin scope due to error: ");
            return null;
        }
    }
}
