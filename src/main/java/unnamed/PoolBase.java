package unnamed;

/** The base of AbstractPool; it has no members of its own. */
public abstract class PoolBase {
}
