/*
 * Completion node that disposes the held Disposable when onCancelled runs; isCancellable reports
 * false.
 */
package unnamed;

public final class CancelOnErrorHandler extends JobCompletionNode {
    public final Disposable continuation;

    public CancelOnErrorHandler(Disposable disposable) {
        this.continuation = disposable;
    }

    @Override
    public final boolean isCancellable() {
        return false;
    }

    @Override
    public final void onCancelled(Throwable th) {
        this.continuation.dispose();
    }
}
