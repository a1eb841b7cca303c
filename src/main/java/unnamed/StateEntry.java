package unnamed;

/** The entry an AbstractStateHolder reads and writes; its callers use no members of it. */
public class StateEntry {
}
