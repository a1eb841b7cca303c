package unnamed;

/**
 * The widget's change colours as ARGB ints: neutral (no change known), up and down, each with the
 * variant drawn while the model is stale (the same colour at 60 % opacity).
 */
public final class ChangePalette {
    public final int neutral;
    public final int up;
    public final int down;
    public final int staleNeutral;
    public final int staleUp;
    public final int staleDown;

    public ChangePalette(m14 palette) {
        this.neutral = palette.secondaryArgb;
        this.up = palette.upArgb;
        this.down = palette.downArgb;
        this.staleNeutral = stale(neutral);
        this.staleUp = stale(up);
        this.staleDown = stale(down);
    }

    /** argb at 60 % of its opacity. */
    public static int stale(int argb) {
        return ((argb >>> 24) * 3 / 5) << 24 | (argb & 0xFFFFFF);
    }
}
