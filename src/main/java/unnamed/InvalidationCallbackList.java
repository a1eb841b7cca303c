/*
 * Keeps a room service's client callbacks and, when a client's process dies, drops that client's
 * entry from the service.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteCallbackList;

import androidx.room.MultiInstanceInvalidationService;

/** Removes per-client invalidation bookkeeping when a client process dies. */
public final class InvalidationCallbackList extends RemoteCallbackList {
    public final MultiInstanceInvalidationService invalidationService;

    public InvalidationCallbackList(MultiInstanceInvalidationService multiInstanceInvalidationService) {
        super();
        this.invalidationService = multiInstanceInvalidationService;
    }

    @Override
    public final void onCallbackDied(IInterface iInterface, Object obj) {
        // The cookie given at registration must be an Integer and serves as the client's key; a
        // cookie of any other type throws ClassCastException here.
        this.invalidationService.getClientNames$room_runtime().remove((Integer) obj);
    }
}
