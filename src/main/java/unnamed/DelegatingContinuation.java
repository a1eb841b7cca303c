/*
 * Saves the suspended state of AwaitingTask.await: each resume stores the result, sets label's top
 * bit and calls await again with this object as its continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class DelegatingContinuation extends ContinuationBase2 {

	public SourceHandle source;

	public Object result;

	public int label;

	public final AwaitingTask owner;

	public DelegatingContinuation(AwaitingTask owner, Continuation continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object x1) {
		this.result = x1;
		this.label |= 0x80000000;
		return owner.await(null, this);
	}

}
