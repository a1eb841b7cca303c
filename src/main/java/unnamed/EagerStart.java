package unnamed;

import kotlinx.coroutines.flow.SharingStarted;

/** SharingStarted.Eagerly under the name its callers use. */
public final class EagerStart {
    public static final SharingStarted INSTANCE = SharingStarted.Companion.getEagerly();

    private EagerStart() {
    }
}
