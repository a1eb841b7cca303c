package unnamed;

/** The store a RouteProvider supplies; its callers use no members of it. */
public interface pz1 {
}
