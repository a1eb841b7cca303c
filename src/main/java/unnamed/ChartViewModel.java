package unnamed;

import com.rallato.tabgreater.feature.chart.ChartStore;
import java.util.Set;

/**
 * Combines the chart screen's data flows into a single UI state.
 */
public final class ChartViewModel extends TaggedCloseables {
    private static final ChartViewModelCompanion Companion = new ChartViewModelCompanion();

    public final String chartKey;
    public final ChartSource source;
    public final WatchlistRepository repository;
    public final SettingsStore settings;
    public final StateHolder stateHolder;
    public final UiStateChannel mutableState = StateChannels.create(null);
    public final StateFlow state = Objects2.readOnly(mutableState);
    public final StateFlow loading;
    public final Buffer events;
    public final ContentObserverFactory eventChannel;
    public final ChannelFlow eventFlow;
    public final StateFlow uiState;
    public int eventCount;

    public ChartViewModel(String str, ChartSource chartSource, WatchlistRepository watchlistRepository, TickerSource tickerSource, ContentSourceHolder contentSourceHolder, SettingsStore settingsStore, Resumer resumer, StateHolder stateHolder) {
        super();

        this.chartKey = str;
        this.source = chartSource;
        this.repository = watchlistRepository;
        this.settings = settingsStore;
        this.stateHolder = stateHolder;
        StartAction startAction = new StartAction(14, null, this);

        Buffer buffer = new Buffer(new FlowBuilder(4, startAction), new CollectBlock(this, null, 0), 1);
        ViewModelScope scope = FlowUtils.scopeOf(this);
        SharingTimeout sharingTimeout = new SharingTimeout(5000L, Long.MAX_VALUE);
        ChartSharing.Companion.getClass();
        StateFlow tickerState = Objects2.stateIn(buffer, scope, sharingTimeout, ChartSharing.policy);

        this.loading = Objects2.stateIn(CoroutineUtils.distinctUntilChanged(new Buffer(resumer.primary, new MapBlock(3, null, 2), 1)), FlowUtils.scopeOf(this), SharingPolicies.DEFAULT, 5000L);
        Set marketIds = ResultUtils.setOf(new MarketId(str));
        TickerRepository tickerRepository = (TickerRepository) tickerSource;
        Flow tickerFlow = MarketKeyParser.buffer(EmptySerializers.flow(new SyncBlock(marketIds, tickerRepository, null, 14)), -1);
        Flow tickerBuffer = new Buffer(new TransformingFlow(new FlowBlock(2, null, 1), new ChainedFlow(1, EmptySerializers.flow(new TickerFetchBlock(new MarketBinder(this, 3), new ChannelFactory(8), tickerFlow, null)), this)), new CollectBlock(this, null, 2), 1);
        Flow ratesBuffer = new Buffer(new TransformingFlow(new FlowBlock(2, null, 0), EmptySerializers.flow(new TickerFetchBlock(new MarketBinder(this, 4), new ChannelFactory(8), ((ContentObserverSource) contentSourceHolder).observe(str, DrawingKey.HOURS_24), null))), new CollectBlock(this, null, 1), 1);
        Flow combinedFlow = new ChainedFlow(5, new Flow[]{tickerState, tickerBuffer, ratesBuffer}, new CombineBlock(4, null, 0));
        this.events = new Buffer(StateBuilders.catchErrors(CoroutineUtils.distinctUntilChanged(new Delayable(watchlistRepository.observeWatchlist(), resumer.secondary, new WatchlistLookupContinuation(3, null, 0), 0)), new ErrorHandler(1, null, this)), new MapBlock(3, null, 1), 1);
        this.eventChannel = EmptySerializers.channel(-2, 6, null);
        this.eventFlow = new ChannelFlow(this.eventChannel, false);

        // Combine all sources into the screen's UI state.
        this.uiState = Objects2.stateIn(new ChainedFlow(6, new Flow[]{combinedFlow, this.events, ((ChartStore) settingsStore).database, resumer.tertiary}, new ChartInit(this, null)), FlowUtils.scopeOf(this), new SharingTimeout(5000L, Long.MAX_VALUE), new ChartState(str, null, false, null, null, false, false, null, null, null, null, null, false, false, false, null, 262142));
    }

    public static final String formatValue(int i, Double d) {
        return d == null ? "—" : Money.format(d, i);
    }

    public final void sendEvent(UiAction uiAction) {
        UiEvent uiEvent = new UiEvent(this.eventCount + 1, uiAction);
        this.eventCount++;
        this.mutableState.updateState(null, uiEvent);

        if (uiAction instanceof RefreshEvent) {
            CoroutineUtils.launch(FlowUtils.scopeOf(this), null, null, new WatchlistChartLoader(this, null, 1), 3);
        }
    }
}
