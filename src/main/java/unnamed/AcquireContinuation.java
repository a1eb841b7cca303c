/*
 * Holds the state that TokenBucket.acquire keeps across a suspension. The index, amount and mutex
 * fields carry its locals, and invokeSuspend re-enters acquire with this same object when resumed.
 */
package unnamed;

import kotlinx.coroutines.sync.Mutex;

public final class AcquireContinuation extends Continuation2 {
   public int index;
   public double amount;
   public Mutex reference;
   public Object resultValue;
   public int labelBits;
   public final TokenBucket bucket;

   public AcquireContinuation(TokenBucket bucket, Continuation2 completion) {
      super(completion);
      this.bucket = bucket;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.resultValue = result;
      this.labelBits |= Integer.MIN_VALUE;
      return this.bucket.acquire(0, this);
   }
}
