package unnamed;

/** A node of a vector graphic's tree (a group or a path such as GradientStyle). */
public abstract class GraphicNode {
}
