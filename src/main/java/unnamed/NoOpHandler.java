/*
 * Shared single instance of ResultHandler that adds no members of its own.
 */
package unnamed;

public final class NoOpHandler extends ResultHandler {
    public static final NoOpHandler INSTANCE = new NoOpHandler();
}
