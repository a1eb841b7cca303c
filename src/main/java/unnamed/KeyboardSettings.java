package unnamed;

/**
 * Compose KeyboardOptions as the R8 build constructs them: one int value a and the constructor's
 * default mask. The unset bits 0 and 3 (capitalization and imeAction) both take a.
 */
public final class KeyboardSettings {
    public final int a;
    public final int mask;

    public KeyboardSettings(int a, int mask) {
        this.a = a;
        this.mask = mask;
    }
}
