package unnamed;

/** What AbstractPool implements; its callers use no members of it. */
public interface PoolContract {
}
