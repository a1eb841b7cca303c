/*
 * Holds a LocalKey created once at class load from 0 and the shared DefaultFactory instance.
 */
package unnamed;

public abstract class DefaultKey {
    public static final LocalKey DEFAULT_KEY;

    static {
        DefaultFactory factory = DefaultFactory.INSTANCE;
        DEFAULT_KEY = new LocalKey(0, factory);
    }
}
