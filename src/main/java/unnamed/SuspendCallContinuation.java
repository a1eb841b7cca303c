/*
 * Stores the resumed value for Wrapper.run, sets label's top bit and re-enters run with this
 * object as its continuation.
 */
package unnamed;

public final class SuspendCallContinuation extends ContinuationBase2 {

	public Object value;

	public int label;

	public final Wrapper owner;

	public SuspendCallContinuation(Wrapper owner, ContinuationHandle continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object resume(Object x1) {
		this.value = x1;
		this.label |= 0x80000000;
		return owner.run(null, this);
	}

}
