package unnamed;

/** The default random source, as the merged lambdas reach it. */
public final class Durations {
    public static final RandomSource random = new RandomSource();

    private Durations() {}
}
