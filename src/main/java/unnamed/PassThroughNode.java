/*
 * Answers any parent-data query with the node itself, ignoring both the density and the incoming
 * parent data.
 */
package unnamed;

public final class PassThroughNode extends ModifierNode implements ParentDataNode {
   public NodeData dataSource;
   public boolean enabled;

   @Override
   public final Object modifyParentData(DensityInfo density, Object parentData) {
      return this;
   }
}
