package unnamed;

public final class SuspendContinuation4 extends ContinuationBase2 {
   public Object result;
   public int resultState;


   public SuspendContinuation4(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks a resumed call
      this.resultState |= Integer.MIN_VALUE;
      // Reports whatever Coroutines.suspend returns, suspension or a result.
      return Coroutines.suspend(null, this);
   }
}
