/*
 * Resumption step for owner.execute: it stores the incoming result in value, sets the sign bit of
 * flags and calls owner.execute(0L, this) again, returning what that call returns.
 */
package unnamed;

public final class ResumingContinuation2 extends ContinuationBase2 {
   public final Resumer  owner;

   public int flags;
   public Object value;

   @Override
   public final Object invokeSuspend(Object result) {
      value = result;
      flags |= Integer.MIN_VALUE;
      return owner.execute(0L, this);
   }

   public ResumingContinuation2(Resumer  owner, ContinuationBase2 delegate) {
      super(delegate);
      this.owner = owner;
   }
}
