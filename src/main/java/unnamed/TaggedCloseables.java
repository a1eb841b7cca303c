/*
 * Holds closeables under string keys, closing a value when its key is replaced and closing all of
 * them on clear. After clear, a new closeable is closed at once instead of stored.
 */
package unnamed;

import java.util.Iterator;

public abstract class TaggedCloseables {

    public final CloseableStore store = new CloseableStore();

    public final void putCloseable(String key, AutoCloseable closeable) {
        CloseableStore impl = this.store;
        if (impl.cleared) {
            CloseableStore.closeResource(closeable);
            return;
        }
        AutoCloseable previous;
        synchronized (impl.lock) {
            previous = (AutoCloseable) impl.keyedCloseables.put(key, closeable);
        }
        // The displaced value is closed after the lock is released.
        CloseableStore.closeResource(previous);
    }

    public final void clear() {
        CloseableStore impl = this.store;
        // Only the first call closes resources; onCleared still runs on every call.
        if (!impl.cleared) {
            impl.cleared = true;
            synchronized (impl.lock) {
                Iterator it = impl.keyedCloseables.values().iterator();
                while (it.hasNext()) {
                    CloseableStore.closeResource((AutoCloseable) it.next());
                }
                Iterator others = impl.closeables.iterator();
                while (others.hasNext()) {
                    CloseableStore.closeResource((AutoCloseable) others.next());
                }
                // Keyed entries stay in the map after closing, so getCloseable still returns them.
                impl.closeables.clear();
            }
        }
        onCleared();
    }

    public final AutoCloseable getCloseable(String key) {
        CloseableStore impl = this.store;
        synchronized (impl.lock) {
            return (AutoCloseable) impl.keyedCloseables.get(key);
        }
    }

    public void onCleared() {
    }
}
