/*
 * Continuation for ChartStore.savePeriod: on resume it keeps the result, flags resultState and
 * calls savePeriod again with null and itself.
 */
package unnamed;

import com.rallato.tabgreater.feature.chart.ChartStore;

public final class ChartContinuation2 extends ContinuationBase2 {
   public Object result;
   public int resultState;
   public final ChartStore chart;


   public ChartContinuation2(ChartStore chart, ContinuationBase2 completion) {
      super(completion);
      this.chart = chart;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks a resumed call
      this.resultState |= Integer.MIN_VALUE;
      return this.chart.savePeriod(null, this);
   }
}
