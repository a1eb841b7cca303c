package unnamed;

/** The object whose statics hold the default text style; reading it initialises them. */
public final class Defaults {
}
