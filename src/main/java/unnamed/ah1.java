package unnamed;

/**
 * A type known only from ModuleSetup kind 18, a lambda that calls its a() and returns Unit; the
 * first commit holds neither the type nor a caller of that lambda.
 */
public interface ah1 {
    void a();
}
