package unnamed;

/** Handles a result; the base leaves every result unhandled (see NoOpHandler). */
public abstract class ResultHandler {
}
