/*
 * A tap handler that captures what ChartComposablesKt.shareChart needs when it is built and
 * forwards all of it unchanged on each tap.
 */
package unnamed;

import android.app.Activity;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.unit.Density;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/** The chart toolbar's share button (kind 1): ChartComposablesKt.shareChart with the screen's state. */
public final class uw implements Function0 {
    public final boolean ready;
    /**
     * Only the array reference is stored, so elements written into it after construction are what
     * shareChart sees.
     */
    public final Bounds[] bounds;
    public final Activity activity;
    public final CoroutineScope scope;
    public final Density density;
    public final int topInset;
    /**
     * sharing and fullscreen are the screen's own MutableState objects, so any value shareChart
     * sets shows up on the screen.
     */
    public final MutableState sharing;
    /**
     * uiState is kept as the State itself, so its current value can be read at tap time.
     */
    public final State uiState;
    public final ShareHelper shareHelper;
    public final String failure;
    public final MutableState fullscreen;
    public final ChartViewModel viewModel;
    public final int kind;

    public uw(boolean ready, Bounds[] bounds, Activity activity, CoroutineScope scope, Density density, int topInset, MutableState sharing,
            State uiState, ShareHelper shareHelper, String failure, MutableState fullscreen, ChartViewModel viewModel, int kind) {
        this.ready = ready;
        this.bounds = bounds;
        this.activity = activity;
        this.scope = scope;
        this.density = density;
        this.topInset = topInset;
        this.sharing = sharing;
        this.uiState = uiState;
        this.shareHelper = shareHelper;
        this.failure = failure;
        this.fullscreen = fullscreen;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // kind plays no part here.
        ChartComposablesKt.shareChart(ready, bounds, activity, scope, density, topInset, sharing, uiState, shareHelper, failure, fullscreen,
                viewModel);
        return Unit.INSTANCE;
    }
}
