/*
 * A two-step coroutine body that runs a two-argument definition with a stored argument and then
 * returns the value it is resumed with.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class CoroutineStep extends ContinuationBase2 {
    public final BinaryFunction definition;
    public final Continuation argument;
    public int state;

    public CoroutineStep(Continuation completion, CoroutineContext context, BinaryFunction definition, Continuation argument) {
        super(completion, context);
        this.definition = definition;
        this.argument = argument;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        Object obj;
        switch (state) {
            // State 0 calls the definition with this step as its continuation; if that suspends,
            // the next resume enters state 1, which rethrows a failure or returns the resumed
            // value. Any entry after that is rejected as already completed.
            case 0:
                state = 1;
                ResultUtils.throwOnFailure(p0);
                BinaryFunction definition = this.definition;
                definition.getClass();
                EmptySerializers.checkArity(2, definition);
                obj = definition.invoke(argument, this);
                break;
            case 1:
                this.state = 2;
                ResultUtils.throwOnFailure(p0);
                obj = p0;
                break;
            default:
                ErrorReporter.illegalState("This coroutine had already completed");
                return null;
        }
        return obj;
    }
}
