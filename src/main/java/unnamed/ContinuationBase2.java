package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Kotlin's ContinuationImpl (the state object of a compiled suspend function) under the name the
 * compiled state machines extend.
 */
public abstract class ContinuationBase2 extends ContinuationImpl {
    protected ContinuationBase2(Continuation completion) {
        super(completion);
    }

    protected ContinuationBase2(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }
}
