package unnamed;

/** TabGreaterApp's companion object; it has no members. */
public final class AppCompanion {
}
