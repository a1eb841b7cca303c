package unnamed;

/** A failed result (Kotlin's Result.Failure) as the inlined runCatching keeps it. */
public final class io2 {
    public final Throwable a;

    public io2(Throwable exception) {
        this.a = exception;
    }
}
