package unnamed;

/** A Compose semantics Role (value class) as Java passes it: its int value in a (0 is Button). */
public final class ClickableRole {
    public final int a;

    public ClickableRole(int a) {
        this.a = a;
    }
}
