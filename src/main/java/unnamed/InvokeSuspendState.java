/*
 * Resumption state for a suspended SuspendCall.call, whose fields keep values across suspension.
 * On resume it saves the resumed value, sets the sign bit of stateBits and re-enters receiver.call
 * with null and itself.
 */
package unnamed;

import java.util.LinkedHashMap;
import kotlin.coroutines.Continuation;

public final class InvokeSuspendState extends ContinuationBase2 {
    public ContextHolder context;
    public SuspendCall coroutine;
    public LinkedHashMap spills;
    public String label;
    public int index;
    public Object savedValue;
    public int stateBits;
    public final SuspendCall receiver;

    public InvokeSuspendState(SuspendCall call, Continuation completion) {
        super(completion);
        this.receiver = call;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.savedValue = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.receiver.call(null, this);
    }
}
