package unnamed;

import android.content.ComponentCallbacks;

import androidx.compose.ui.graphics.ColorKt;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.Koin;

/** Statics the R8 build merged under one name: a packed colour from ARGB, and a new job. */
public final class Cancellation {
    private Cancellation() {}

    /** Compose's Color(argb int), packed. */
    public static long tag(int argb) {
        return ColorKt.Color(argb);
    }

    /** Compose's Color(argb long), packed. */
    public static long toColor(long argb) {
        return ColorKt.Color(argb);
    }

    /** A new active job with no parent (coroutines' Job()). */
    public static Job create() {
        return JobKt.Job((Job) null);
    }

    /** The Koin an Android component resolves from (koin-android's getKoin). */
    public static Koin getKoin(ComponentCallbacks component) {
        return ComponentCallbackExtKt.getKoin(component);
    }
}
