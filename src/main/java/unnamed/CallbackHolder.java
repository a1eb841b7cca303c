/*
 * Keeps an optional b5 callback; dispatch passes the holder itself to whatever getCallback
 * returns, through m, and does nothing when that is null, while subclasses define process.
 */
package unnamed;

public abstract class CallbackHolder {
    public b5 callback;

    public fx0 getCallback() {
        return this.callback;
    }

    public abstract void process(fj0 event);

    public final void dispatch() {
        fx0 function = getCallback();
        if (function != null) {
            function.m(this);
        }
    }

    public void setCallback(b5 callback) {
        this.callback = callback;
    }
}
