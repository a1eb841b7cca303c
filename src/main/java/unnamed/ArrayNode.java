/*
 * Tree node that keeps a list of children and a label, besides the name and parent it passes to
 * TreeNode.
 */
package unnamed;

import java.util.ArrayList;

public final class ArrayNode extends TreeNode {
   public final ArrayList children;
   public final String label;


   public ArrayNode(String name, ArrayNode parent, ArrayList children, String label) {
      super(name, parent);
      this.children = children;
      this.label = label;
   }
}
