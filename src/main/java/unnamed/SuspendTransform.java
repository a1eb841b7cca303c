package unnamed;

/**
 * invoke takes the continuation first and the value second.
 */
public interface SuspendTransform {
    Object invoke(Continuation continuation, Object obj);

    Object unwrap(Object obj);
}
