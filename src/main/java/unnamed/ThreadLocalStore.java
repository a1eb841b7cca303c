/*
 * Holds one static ThreadLocal, so each thread keeps its own separate value.
 */
package unnamed;

public abstract class ThreadLocalStore {

    public static final ThreadLocal threadLocal = new ThreadLocal<>();
}
