package unnamed;

/** The data a ValuePosition pairs with a position; its callers use no members of it. */
public interface jm2 {
}
