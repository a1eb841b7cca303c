/*
 * Holds the state of a suspended ChartStore.setDebugMode(false) call, so the call can pick up
 * again with its result and step label.
 */
package unnamed;

import com.rallato.tabgreater.feature.chart.ChartStore;

public final class ChartContinuation extends ContinuationBase2 {
    public int label;
    public Object result;
    public final ChartStore chart;

    public ChartContinuation(ChartStore chart, ContinuationBase2 continuationBase2) {
        super(continuationBase2);
        this.chart = chart;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this object as a resumption, so setDebugMode can tell a re-entry from
        // a fresh call.
        this.label |= 0x80000000;
        return this.chart.setDebugMode(false, this);
    }
}
