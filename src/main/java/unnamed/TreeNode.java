package unnamed;

/** A named node of a tree that knows its parent (null at the root). */
public abstract class TreeNode {
    public final String name;
    public final ArrayNode parent;

    protected TreeNode(String name, ArrayNode parent) {
        this.name = name;
        this.parent = parent;
    }
}
