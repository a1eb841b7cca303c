/*
 * Lets callers build the WhileSubscribed sharing policy through a plain constructor and passes
 * every decision to it.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

/** SharingStarted.WhileSubscribed(stopTimeoutMillis, replayExpirationMillis) under the name its callers build. */
public final class TimedStart implements SharingStarted {
    private final SharingStarted delegate;

    public TimedStart(long stopTimeoutMillis, long replayExpirationMillis) {
        this.delegate = SharingStarted.Companion.WhileSubscribed(stopTimeoutMillis, replayExpirationMillis);
    }

    @Override
    public Flow command(StateFlow subscriptionCount) {
        // The delegate's command flow decides when sharing starts and stops, from the live
        // subscriber count.
        return delegate.command(subscriptionCount);
    }
}
