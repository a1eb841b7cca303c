package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** Compose runtime calls under the names the merged lambdas use. */
public final class RuntimeHelpers {
    private RuntimeHelpers() {}

    /** mutableStateOf(value) with the default (structural) equality policy. */
    public static MutableState mutableStateOf(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }
}
