/*
 * Carries launchCollect's state across suspension. invokeSuspend saves the resume result, sets the
 * top bit of labelBits, and re-enters the owner's launchCollect with this continuation.
 */
package unnamed;

public final class StateContinuation extends Continuation2 {
   public Object savedArg;
   public int labelBits;
   public final TickerRepository owner;

   public StateContinuation(TickerRepository owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.savedArg = result;
      this.labelBits |= Integer.MIN_VALUE;
      return this.owner.launchCollect(null, this);
   }
}
