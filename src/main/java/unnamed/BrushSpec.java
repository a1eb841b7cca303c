package unnamed;

/** The paint a vector path fills or strokes with; GradientStyle only compares and hashes it. */
public abstract class BrushSpec {
}
