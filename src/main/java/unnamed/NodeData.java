package unnamed;

/** The data source of a PassThroughNode; its callers use no members of it. */
public interface NodeData {
}
