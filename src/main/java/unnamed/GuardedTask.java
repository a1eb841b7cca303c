package unnamed;

/**
 * Runs a computation, hands its outcome to a {@link ResultStore} if the computation is still
 * registered there, and returns -1.
 */
public final class GuardedTask extends NamedValue {

    public final Computation source;
    public final ResultStore sink;

    public GuardedTask(String fqn, Computation source, ResultStore sink) {
        super(fqn, true);
        this.source = source;
        this.sink = sink;
    }

    @Override
    public final long computeTimestamp() {
        try {
            Outcome result;
            Computation computation = this.source;
            try {
                // A throwing computation still yields an Outcome that carries the throwable, so
                // the store always gets a result.
                result = computation.run();
            } catch (Throwable th) {
                result = new Outcome(computation, th, 2);
            }
            ResultStore sink = this.sink;
            // A computation no longer in registered has its outcome dropped.
            if (sink.registered.contains(computation)) {
                sink.store.put(result);
            }
            return -1L;
        } catch (Throwable throwable) {
            // Rethrows the original throwable unwrapped, so checked exceptions pass through.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
