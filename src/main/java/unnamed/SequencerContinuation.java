package unnamed;

/**
 * Holds the resume state for Sequencer.run. Only this object carries state into the call.
 */
public final class SequencerContinuation extends ContinuationBase2 {
    public Object result;
    public int label;

    public SequencerContinuation(ContinuationHandle completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and keeps the low bits; for example label 2 becomes 0x80000002.
        label |= Integer.MIN_VALUE;
        // Reports whatever run returns: the suspended marker or the final value.
        return Sequencer.run(null, null, this);
    }
}
