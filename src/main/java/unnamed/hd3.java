package unnamed;

import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotLongStateKt;

import kotlin.jvm.functions.Function0;

/**
 * State factories of the widget configuration screen by kind: 26 the chosen market key (none),
 * 27 the search scope (crypto), 28 the background colour (the first preset), 29 the opacity (1).
 */
public final class hd3 implements Function0 {
    public final int kind;

    public hd3(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 26:
                return RuntimeHelpers.mutableStateOf(null);
            case 27:
                return RuntimeHelpers.mutableStateOf(AssetClass.CRYPTO);
            case 28:
                return SnapshotLongStateKt.mutableLongStateOf(4280295713L);
            default:
                return PrimitiveSnapshotStateKt.mutableFloatStateOf(1.0F);
        }
    }
}
