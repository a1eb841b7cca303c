/*
 * a() cancels the stored Runnable by passing it to removeCallbacks on the host's h field, which
 * drops any pending posts of that action.
 */
package unnamed;

public final class CallbackRemover implements eg0 {
    public final Runnable action;
    public final a21 host;

    public CallbackRemover(a21 host, Runnable action) {
        this.host = host;
        this.action = action;
    }

    @Override
    public final void a() {
        Runnable runnable = this.action;
        this.host.h.removeCallbacks(runnable);
    }
}
