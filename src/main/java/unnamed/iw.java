/*
 * Holds the state of the chart screen that the chart area's BoxWithConstraints body needs, and
 * composes that body on each invoke. The constructor stores every value by reference. State
 * holders such as fullscreen, sharing, sheet and retry therefore stay shared with the screen that
 * built this lambda, and writes on either side are seen by both.
 */
package unnamed;

import android.app.Activity;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.unit.Density;

import com.rallato.tabgreater.feature.chart.ChartRequestHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * The chart area's content (a BoxWithConstraints body): the chart page, the status panel, the
 * drawing toolbar and the scale options (ChartPartsKt.chartArea). [retry] counts the status
 * panel's retries; [events] is the view model's command for the page.
 */
public final class iw implements Function3 {
    public final ChartRequestHandler handler;
    public final boolean ready;
    public final ChartViewModel viewModel;
    /**
     * A ChartUiState value fixed when this lambda was built, unlike uiState, a State whose current
     * value can be read again later.
     */
    public final ChartUiState snapshot;
    public final State uiState;
    public final ScrollState chips;
    /**
     * The array is kept by reference, not copied, so entries written by the caller are seen here.
     */
    public final Bounds[] bounds;
    public final Activity activity;
    public final CoroutineScope scope;
    public final String shareFailure;
    public final MutableState fullscreen;
    public final Density density;
    public final int topInset;
    public final ShareHelper shareHelper;
    public final MutableIntState retry;
    public final State events;
    public final MutableState sharing;
    public final State drawingState;
    public final MutableState sheet;

    /**
     * Argument order must match the fields one for one; two neighbouring State or MutableState
     * parameters can be swapped without any compile error.
     */
    public iw(ChartRequestHandler handler, boolean ready, ChartViewModel viewModel, ChartUiState snapshot, State uiState, ScrollState chips,
            Bounds[] bounds, Activity activity, CoroutineScope scope, String shareFailure, MutableState fullscreen, Density density,
            int topInset, ShareHelper shareHelper, MutableIntState retry, State events, MutableState sharing, State drawingState,
            MutableState sheet) {
        this.handler = handler;
        this.ready = ready;
        this.viewModel = viewModel;
        this.snapshot = snapshot;
        this.uiState = uiState;
        this.chips = chips;
        this.bounds = bounds;
        this.activity = activity;
        this.scope = scope;
        this.shareFailure = shareFailure;
        this.fullscreen = fullscreen;
        this.density = density;
        this.topInset = topInset;
        this.shareHelper = shareHelper;
        this.retry = retry;
        this.events = events;
        this.sharing = sharing;
        this.drawingState = drawingState;
        this.sheet = sheet;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The arguments go to chartArea in this order: handler, ready, viewModel, snapshot,
        // uiState, retry, events, drawingState, then the composer. Passing 0 as the flags gives
        // chartArea no stability hints, so it compares its arguments itself.
        ChartPartsKt.chartArea(handler, ready, viewModel, snapshot, uiState, retry, events, drawingState, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
