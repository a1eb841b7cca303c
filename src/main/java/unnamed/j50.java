package unnamed;

/** Composer.Companion.Empty under the R8 build's name. */
public final class j50 {
    public static final Object a = ComposerConstants.EMPTY;

    private j50() {
    }
}
