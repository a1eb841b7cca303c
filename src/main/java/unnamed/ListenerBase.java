package unnamed;

/** A listener whose callbacks all do nothing; ListenerStub is one. */
public abstract class ListenerBase {
}
