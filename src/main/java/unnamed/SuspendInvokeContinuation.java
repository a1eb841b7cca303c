/*
 * Stores the value it is resumed with and sets the sign bit of resultState, keeping its other
 * bits. It then calls owner.invoke with null and itself.
 */
package unnamed;

public final class SuspendInvokeContinuation extends ContinuationBase2 {
   public Object result;
   public int resultState;
   public final CallbackHandler owner;

   public SuspendInvokeContinuation(CallbackHandler owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object resume(Object result) {
      this.result = result;
      this.resultState |= Integer.MIN_VALUE;
      return this.owner.invoke(null, this);
   }
}
