package unnamed;

/** One segment of a vector path; kind tells the segment types apart (3 = horizontal line). */
public abstract class PathSegment {
    public final int kind;

    protected PathSegment(int kind) {
        this.kind = kind;
    }
}
