/*
 * Continuation for Receiver.receive: on resume it keeps the result, flags resultState and calls
 * receive again with null and itself.
 */
package unnamed;

public final class RenderContinuation extends ContinuationBase2 {
   public Object result;
   public int resultState;
   public final Receiver renderer;


   public RenderContinuation(Receiver renderer, ContinuationBase2 completion) {
      super(completion);
      this.renderer = renderer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks a resumed call
      this.resultState |= Integer.MIN_VALUE;
      return this.renderer.receive(null, this);
   }
}
