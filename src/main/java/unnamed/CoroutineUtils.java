package unnamed;

import android.os.Bundle;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.rallato.tabgreater.ui.navigation.ChartRoute;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** Coroutine statics under the name their callers use. */
public final class CoroutineUtils {
    private CoroutineUtils() {}

    /** kotlinx.coroutines' launch; bits 1 and 2 of mask take the default context and start. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }

    /** Flow.distinctUntilChanged, as the watchlist view model shares its derived flows. */
    public static Flow share(Flow flow) {
        return FlowKt.distinctUntilChanged(flow);
    }

    /** Launches a one-argument suspend block with input as its argument. */
    public static Job launchWith(CoroutineScope scope, Function2 block, Object input) {
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2) (ignored, continuation) -> block.invoke(input, continuation));
    }

    /**
     * True when the current destination is the chart of key, or for a null key any chart (the
     * check BackgroundTask.java case 10 makes before it navigates).
     */
    public static boolean showsOnlyChart(NavController nav, String key) {
        NavBackStackEntry entry = nav.getCurrentBackStackEntry();
        if (entry == null || !NavDestination.Companion.hasRoute(entry.getDestination(), Reflection.of(ChartRoute.class))) {
            return false;
        }
        Bundle arguments = entry.getArguments();
        return key == null || (arguments != null && key.equals(arguments.getString("key")));
    }

    /** Two floats packed into one long (first in the high 32 bits), as Compose packs Size and Offset. */
    public static long packFloats(float first, float second) {
        return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 0xffffffffL);
    }

    /** Closes the closeable after a failure, adding a close failure to cause as suppressed (Kotlin's use). */
    public static void closeSuppressed(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
