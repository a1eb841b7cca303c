/*
 * Carries the state of ErrorReporter.report across suspension: a pending set, its iterator and the
 * resumed value. Resuming sets label's top bit and re-enters report with this object.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public final class SetScanContinuation extends ContinuationBase2 {

	public Set pending;

	public Iterator iterator;

	public Object value;

	public int label;

	public final ErrorReporter owner;

	public SetScanContinuation(ErrorReporter owner, ContinuationBase2 continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object resume(Object x1) {
		this.value = x1;
		this.label |= 0x80000000;
		return owner.report(null, this);
	}

}
