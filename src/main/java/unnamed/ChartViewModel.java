package unnamed;

import androidx.lifecycle.ViewModel;

import com.rallato.tabgreater.feature.chart.ChartStore;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Combines the chart screen's data flows into a single UI state.
 */
public final class ChartViewModel extends ViewModel {
    public final String chartKey;
    /** The market of the chart, null until it is known (or when it can't be had). */
    public final Flow<Object> source;
    public final WatchlistRepository repository;
    public final ChartStore settings;
    public final ChartStore settingsRepository;
    /** The chart page's drawing state (the session's drawingsEpoch). */
    public final StateFlow stateHolder;
    /** The last drawing or scale command for the chart page, as a DrawingRequest. */
    public final MutableStateFlow mutableState = StateFlowKt.MutableStateFlow(null);
    public final StateFlow state = FlowKt.asStateFlow(mutableState);
    /** The current watchlist (its id and items), or null when there is none. */
    public final Flow<kotlin.Pair<Long, java.util.List<com.rallato.tabgreater.core.model.WatchlistItem>>> currentWatchlist;
    /** One-time messages for the screen (WatchlistMissing, WatchlistLimitReached). */
    public final Channel<Object> events;
    public final Channel<Object> eventChannel;
    public final Flow eventFlow;
    /** True once the market's lookup found nothing: the chart can't be had. */
    public final MutableStateFlow<Boolean> missing = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /** Whether the chart's drawings are shown. */
    public final MutableStateFlow<Boolean> drawingsVisible = StateFlowKt.MutableStateFlow(Boolean.TRUE);
    public final StateFlow uiState;
    public int eventCount;

    public ChartViewModel(String str, ChartPreferenceSource chartSource, WatchlistRepository watchlistRepository, MarketRepository marketRepository, Preferences preferences, ChartStore settingsStore, StateFlow stateHolder) {
        super();

        this.chartKey = str;
        this.repository = watchlistRepository;
        this.settings = settingsStore;
        this.settingsRepository = settingsStore;
        this.stateHolder = stateHolder;
        this.source = (Flow) ChartViewModelFlows.market(this, marketRepository);
        this.currentWatchlist = (Flow) ChartViewModelFlows.currentWatchlist(this, preferences);
        this.eventChannel = ChannelKt.Channel(-2, null, null);
        this.events = this.eventChannel;
        this.eventFlow = FlowKt.receiveAsFlow(this.eventChannel);

        // Combine all sources into the screen's UI state.
        this.uiState = ChartViewModelFlows.uiState(this, chartSource, preferences);
    }

    public static final String formatValue(int i, Double d) {
        return d == null ? "—" : Money.format(d, i);
    }

    public final void sendEvent(DrawingCommand uiAction) {
        DrawingRequest uiEvent = new DrawingRequest(this.eventCount + 1, uiAction);
        this.eventCount++;
        this.mutableState.setValue(uiEvent);
    }

    public final void setCandleType(CandleOptions type) {
        ChartViewModelFlows.setCandleType(this, type);
    }

    public final void toggleIndicator(String name) {
        ChartViewModelFlows.toggleIndicator(this, name);
    }

    public final void setMagnetMode(MagnetMode mode) {
        ChartViewModelFlows.setMagnetMode(this, mode);
    }

    public final void setDrawingsVisible(boolean visible) {
        this.drawingsVisible.setValue(visible);
    }

    public final void setTimeframe(Timeframe timeframe) {
        ChartViewModelFlows.setTimeframe(this, timeframe);
    }

    public final void setLogScale(boolean enabled) {
        ChartViewModelFlows.setLogScale(this, enabled);
    }

    /** Stars or unstars the market in the current watchlist. */
    public final void toggleStar() {
        ChartViewModelFlows.toggleStar(this);
    }

    /** The text a text drawing asked for: set it on the page. */
    public final void setDrawingText(String drawingId, String text) {
        sendEvent(new SetDrawingText(drawingId, text));
    }

    /** The text prompt was dismissed: the drawing that asked for it goes. */
    public final void dismissDrawingText(String drawingId) {
        sendEvent(new RemoveDrawing(drawingId));
    }
}
