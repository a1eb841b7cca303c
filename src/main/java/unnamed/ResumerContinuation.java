/*
 * Keeps the suspended state of owner's resume call; invokeSuspend stores the resumed result, sets
 * label's sign bit and re-enters resume with itself.
 */
package unnamed;

public final class ResumerContinuation extends ContinuationBase2 {
    public Resumer source;
    public Object result;
    public int label;
    public final Resumer owner;

    public ResumerContinuation(Resumer owner, ContinuationBase2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
