package unnamed;

/** The dispatcher a RouteProvider supplies; its callers use no members of it. */
public interface mw3 {
}
