package unnamed;

/** The density a ParentDataNode is given; its callers use no members of it. */
public interface DensityInfo {
}
