package unnamed;

import kotlinx.coroutines.CancellableContinuation;

/**
 * A cancellable continuation waiting for a boolean, under its R8 name: u() is its state (an o52
 * while it still waits), h(value) resumes it with the value.
 */
public final class ts {
    public final CancellableContinuation continuation;

    public ts(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    public Object u() {
        return this.continuation.isActive() ? o52.ACTIVE : this.continuation;
    }

    public void h(boolean value) {
        this.continuation.resumeWith(Boolean.valueOf(value));
    }
}
