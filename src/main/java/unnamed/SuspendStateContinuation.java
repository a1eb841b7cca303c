/*
 * Carries three saved slots that the owner fills in. On resume it records the result, sets the
 * sign bit of resultState and calls owner.emit with null and itself.
 */
package unnamed;

public final class SuspendStateContinuation extends ContinuationBase2 {
   public CoroutineScopeAlias savedFlow;
   public int savedIndex;
   public Object savedValue;
   public Object result;
   public int resultState;
   public final StateCollector2 owner;

   public SuspendStateContinuation(StateCollector2 owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object resume(Object result) {
      this.result = result;
      this.resultState |= Integer.MIN_VALUE;
      return this.owner.emit(null, this);
   }
}
