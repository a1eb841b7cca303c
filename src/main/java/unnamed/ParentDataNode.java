package unnamed;

/** A node that supplies parent data to its layout's parent. */
public interface ParentDataNode {
    Object modifyParentData(DensityInfo density, Object parentData);
}
