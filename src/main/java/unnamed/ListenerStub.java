/*
 * Final subclass of ListenerBase that adds no members of its own.
 */
package unnamed;

public final class ListenerStub extends ListenerBase {
}
