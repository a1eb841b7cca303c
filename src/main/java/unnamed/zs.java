package unnamed;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.text.CharsKt;

/**
 * Statics the R8 build merged under one name: Arrangement's Start (b) and Top (d), and Q,
 * rememberLauncherForActivityResult, i, Kotlin's radix check.
 */
public final class zs {
    public static final Arrangement.Horizontal b = Arrangements.start;
    public static final Arrangement.Vertical d = Arrangements.top;

    private zs() {
    }

    public static ManagedActivityResultLauncher Q(ActivityResultContract contract, Function1 onResult, Composer composer) {
        return ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult, composer, 0);
    }

    /** Arrangement.Center. */
    public static final Arrangement.HorizontalOrVertical e = Arrangement.INSTANCE.getCenter();

    /** Throws IllegalArgumentException when radix is outside 2..36. */
    public static void i(int radix) {
        CharsKt.checkRadix(radix);
    }
}
