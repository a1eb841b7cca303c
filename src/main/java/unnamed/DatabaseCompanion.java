package unnamed;

/** Companion of TabGreaterDatabase; the database holds no static state of its own. */
public final class DatabaseCompanion {
}
