/*
 * Continuation for GateExchangeClient.fetchCurrencyChains: on resume it keeps the result, flags it
 * in flags and calls that method again with itself; step, index, count and pending are not set
 * here.
 */
package unnamed;

import kotlinx.serialization.json.Json;

public final class TaskContinuation extends ContinuationBase2 {
   public int step;
   public int index;
   public int count;
   public Json pending;
   public Object result;
   public int flags;
   public final GateExchangeClient owner;


   public TaskContinuation(GateExchangeClient owner, ContinuationBase2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks a resumed call
      this.flags |= Integer.MIN_VALUE;
      return this.owner.fetchCurrencyChains(this);
   }
}
