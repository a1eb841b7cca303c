/*
 * Contract for a continuation-passing invoke plus a separate unwrap of a value.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendTransform {
    Object invoke(Continuation continuation, Object obj);

    Object unwrap(Object obj);
}
