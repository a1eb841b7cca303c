package unnamed;

/** An EmojiSupportMatch as the R8 build boxes it (raw value carried; Java can't box or unbox the value class). */
public final class lm0 {
    public final int a;

    public lm0(int a) {
        this.a = a;
    }
}
