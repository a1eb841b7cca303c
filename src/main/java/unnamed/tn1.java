package unnamed;

/** A LineHeightStyle.Trim as the R8 build boxes it: Java can't box Compose's value classes, so the raw value is carried. */
public final class tn1 {
    public final int a;

    public tn1(int a) {
        this.a = a;
    }
}
