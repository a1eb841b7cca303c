/*
 * Holds a single shared NamedSymbol constant built with the label NO_OWNER.
 */
package unnamed;

public abstract class OwnerDefaults {

	public static final NamedSymbol NO_OWNER = new NamedSymbol(1, "NO_OWNER");

}
