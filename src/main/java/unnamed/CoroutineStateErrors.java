package unnamed;

/** What a CallbackAction acts on: handleAction() runs the action. */
public interface CoroutineStateErrors {
    void handleAction();
}
