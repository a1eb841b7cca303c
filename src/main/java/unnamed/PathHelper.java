package unnamed;

/** Path pieces shared by several icons. */
public final class PathHelper {
    private PathHelper() {}

    /** The body of the lock icons: a closed box under the shackle, from y 11 to 20. */
    public static void begin(VectorPathBuilder path) {
        path.moveTo(5.0f, 11.0f);
        path.lineTo(19.0f, 11.0f);
        path.lineTo(19.0f, 20.0f);
        path.lineTo(5.0f, 20.0f);
        path.close();
    }
}
