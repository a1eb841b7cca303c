/*
 * Holds the state of the suspending runTicker while it is suspended, and re-enters it with this
 * continuation when resumed.
 */
package unnamed;

import com.rallato.tabgreater.core.live.LiveTickerService;

/**
 * Continuation state of {@link LiveTickerService#runTicker}.
 */
public final class LiveTickerContinuation extends ContinuationBase2 {

    public final LiveTickerService service;
    public Object result;
    public int state;

    public LiveTickerContinuation(LiveTickerService liveTickerService, ContinuationBase2 continuationBase2) {
        super(continuationBase2);
        this.service = liveTickerService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of state is set on top of the stored resume point before runTicker is
        // called again, which marks the call as a resumption.
        this.state |= Integer.MIN_VALUE;
        LiveTickerCompanion companion = LiveTickerService.Companion;
        return this.service.runTicker(null, this);
    }
}
