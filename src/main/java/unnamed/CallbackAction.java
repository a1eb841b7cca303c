/*
 * Adapts a CoroutineStateErrors target to DismissCallback: invoke calls target.handleAction() and
 * returns Unit. Both switch branches make that same call, so every caseId value gives the same
 * result.
 */
package unnamed;

import kotlin.Unit;

public final class CallbackAction implements DismissCallback {
    public final CoroutineStateErrors target;
    public final int caseId;

    public CallbackAction(CoroutineStateErrors coroutineStateErrors, int i) {
        this.caseId = i;
        this.target = coroutineStateErrors;
    }

    @Override // unnamed.DismissCallback
    public final Object invoke() {
        Unit unitValue = Unit.INSTANCE;
        // The switch has no branch that behaves differently; a new caseId simply lands in default.
        switch (this.caseId) {
            case 0:
                this.target.handleAction();
                return unitValue;
            default:
                this.target.handleAction();
                return unitValue;
        }
    }
}
