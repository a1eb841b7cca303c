package unnamed;

/** A Compose TextAlign (value class) as Java passes it: its int value in a. */
public final class TextAlignment {
    public final int a;

    public TextAlignment(int a) {
        this.a = a;
    }
}
