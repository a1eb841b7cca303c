/*
 * Continuation that stores the resumed result, sets label's sign bit, and re-enters
 * owner.resumeWith with itself so the suspended call continues.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class ResumingContinuation extends ContinuationBase2 {
   public Object result;
   public int label;
   public final CoroutineOwner owner;

   public ResumingContinuation(CoroutineOwner owner, ContinuationBase2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.resumeWith(null, this);
   }
}
