package unnamed;

import java.util.Set;

/**
 * Combines repository watchlists, the selected id, loading, multi-selection, sync and event flows
 * into one WatchlistUiState. All collectors run in viewModelScope.
 */
public final class WatchlistViewModel extends TaggedCloseables {
   private static final WatchlistViewModelCompanion Companion = new WatchlistViewModelCompanion();
   public JobHandle loadJob;
   public final WatchlistRepository repository;
   public final ChartSettings chartSettings;
   public final Preferences preferences;
   public final DataSource dataSource;
   public final Resumer args;
   public final SharedState watchlistState;
   public final ChartPayload selectedIdFlow;
   public final ChartPayload selectedIdsFlow;
   public final ChartPayload loadingFlow;
   public final SharedState symbolsState;
   public final Flow selectionFlow;
   public final SharedState uiState;


   public WatchlistViewModel(WatchlistRepository repository, ChartSettings chartSettings, Preferences preferences, DataSource dataSource, Resumer args) {
      this.repository = repository;
      this.chartSettings = chartSettings;
      this.preferences = preferences;
      this.dataSource = dataSource;
      this.args = args;
      SourceFlow stateSource = args.stateFlow;
      FlowHandler stateHandler = new FlowHandler(3, null, 9);
      Flow watchlistFlow = CoroutineUtils.share(new Buffer(stateSource, stateHandler, 1));
      ClosableScope watchlistScope = FlowUtils.viewModelScope(this);
      // Value of watchlistState until the state source first emits.
      Long initialWatchlist = 5000L;
      this.watchlistState = Objects2.stateIn(watchlistFlow, watchlistScope, EagerStart.INSTANCE, initialWatchlist);
      this.selectedIdFlow = StateFlows.create(null);
      EmptySet noIds = EmptySet.INSTANCE;
      this.selectedIdsFlow = StateFlows.create(noIds);
      this.loadingFlow = StateFlows.create(null);
      QueryFlow watchlists = repository.observeWatchlists();
      ClosableScope symbolsScope = FlowUtils.viewModelScope(this);
      TimedStart symbolsStart = new TimedStart(5000L, Long.MAX_VALUE);
      EmptyList noItems = EmptyList.INSTANCE;
      this.symbolsState = Objects2.stateIn(watchlists, symbolsScope, symbolsStart, noItems);
      WatchlistLookupContinuation lookup = new WatchlistLookupContinuation(3, null, 1);
      // Pairs the symbol list with the selected id. The detail, loading and UI branches all build
      // on this one shared flow.
      Flow selectedWatchlist = CoroutineUtils.share(new Delayable(this.symbolsState, this.selectedIdFlow, lookup, 0));
      Flow latestSelection = CoroutineUtils.share(FlowOps.mapLatest(CoroutineUtils.share(new DerivedFlow(selectedWatchlist, 2)), new WatchlistCoroutine(0, null, this)));
      LoadingStateMerger loadingMerger = new LoadingStateMerger(this, null);
      Delayable loadingState = new Delayable(latestSelection, this.loadingFlow, loadingMerger, 0);
      this.selectionFlow = CoroutineUtils.share(new DerivedFlow(latestSelection, 3));
      ChainedFlow selectionChain = new ChainedFlow(10, this.selectionFlow, this);
      FlowHandler selectionHandler = new FlowHandler(3, null, 8);
      Buffer selectionBuffer = new Buffer(selectionChain, selectionHandler, 1);
      LatestFlow selectionDetails = FlowOps.mapLatest(this.selectionFlow, new WatchlistCoroutine(1, null, this));
      TransformStep detailsStep = new TransformStep(2, null, 7);
      TransformingFlow detailsFlow = new TransformingFlow(detailsStep, selectionDetails);
      FlowHandler detailsHandler = new FlowHandler(3, null, 12);
      Buffer detailsBuffer = new Buffer(detailsFlow, detailsHandler, 1);
      LatestFlow watchlistDetails = FlowOps.mapLatest(CoroutineUtils.share(new DerivedFlow(selectedWatchlist, 4)), new WatchlistCoroutine(2, null, this));
      TransformStep watchlistStep = new TransformStep(2, null, 6);
      TransformingFlow watchlistDetailsFlow = new TransformingFlow(watchlistStep, watchlistDetails);
      FlowHandler watchlistHandler = new FlowHandler(3, null, 11);
      Buffer watchlistBuffer = new Buffer(watchlistDetailsFlow, watchlistHandler, 1);
      CollectionSyncContinuation sync = new CollectionSyncContinuation(1, null, this);
      FlowSource syncSource = new FlowSource(4, sync);
      TransformStep syncStep = new TransformStep(2, null, 4);
      TransformingFlow syncFlow = new TransformingFlow(syncStep, syncSource);
      FlowHandler syncHandler = new FlowHandler(3, null, 7);
      Buffer syncBuffer = new Buffer(syncFlow, syncHandler, 1);
      SourceFlow eventSource = args.eventFlow;
      TransformStep eventStep = new TransformStep(2, null, 5);
      TransformingFlow eventFlow = new TransformingFlow(eventStep, eventSource);
      FlowHandler eventHandler = new FlowHandler(3, null, 10);
      Flow events = CoroutineUtils.share(new Buffer(eventFlow, eventHandler, 1));
      SelectionCombiner selectionCombiner = new SelectionCombiner(4, null);
      // Selection state merges the explicit id set, the sync results and the events.
      Flow[] selectionSources = {this.selectedIdsFlow, syncBuffer, events};
      ChainedFlow selectionState = new ChainedFlow(5, selectionSources, selectionCombiner);
      StatusCombiner statusCombiner = new StatusCombiner(5, null, 1);
      Flow[] statusSources = {loadingState, selectionBuffer, detailsBuffer, watchlistBuffer};
      ChainedFlow statusState = new ChainedFlow(6, statusSources, statusCombiner);
      WatchlistStateBuilder stateBuilder = new WatchlistStateBuilder(this, null);
      Flow[] uiSources = {this.symbolsState, selectedWatchlist, statusState, selectionState};
      ChainedFlow uiFlow = new ChainedFlow(6, uiSources, stateBuilder);
      ClosableScope uiScope = FlowUtils.viewModelScope(this);
      TimedStart uiStart = new TimedStart(5000L, Long.MAX_VALUE);
      DrawingKey range = DrawingKey.HOURS_24;
      RowSize rowSize = RowSize.SMALL;
      SortModes sortMode = SortModes.CUSTOM;
      EmptyEntries noEntries = EmptyEntries.INSTANCE;
      ConnectionState connection = ConnectionState.CONNECTING;
      // Initial UI state until the first combined emission: no items, no selection, a 24-hour
      // range, small rows, custom sort, connecting, and the boolean flag set to true.
      this.uiState = Objects2.stateIn(uiFlow, uiScope, uiStart, new WatchlistUiState(noItems, null, range, rowSize, sortMode, noItems, connection, null, true, noIds, noEntries));
      // The cleanup task is launched once, when the view model is built.
      CoroutineUtils.launch(FlowUtils.viewModelScope(this), null, null, new CacheCleanupTask(this, null), 3);
   }

   /**
    * Selecting a different item cancels the running load, clears the multi-selection and resets
    * loading. Re-selecting the current item keeps all three. IdTask is launched in both cases.
    */
   public final void selectItem(long itemId) {
      Long current = ((WatchlistUiState)this.uiState.flow.getValue()).selectedId;
      if(current == null || current.longValue() != itemId) {
         Cancellable job = this.loadJob;
         if(job != null) {
            job.cancel(null);
         }
      }

      Long boxedId = itemId;
      ChartPayload selected = this.selectedIdFlow;
      selected.updateState(null, boxedId);
      if(current == null || current.longValue() != itemId) {
         ChartPayload selectedIds = this.selectedIdsFlow;
         selectedIds.updateState(null, EmptySet.INSTANCE);
         this.loadingFlow.setValue(null);
      }

      CoroutineUtils.launch(FlowUtils.viewModelScope(this), null, null, new IdTask(this, itemId, null, 4), 3);
   }

   /**
    * Retries compareAndSet until no other writer changed the set between the read and the write.
    * An id is removed if present and added if absent.
    */
   public final void toggleSelection(long id) {
      ChartPayload ids;
      Object current;
      Set set;
      do {
         ids = this.selectedIdsFlow;
         current = ids.getValue();
         set = (Set)current;
      } while(!ids.compareAndSet(current, set.contains(Long.valueOf(id)) ? SetOps.minus(set, Long.valueOf(id)) : SetOps.plus(set, Long.valueOf(id))));

   }

   /**
    * Does nothing when no item is selected. The id is read once from the current UI state.
    */
   public final void openChart(BinaryFunction onOpenDetail) {
      Long selected = ((WatchlistUiState)this.uiState.flow.getValue()).selectedId;
      if(selected != null) {
         long selectedId = selected;
         CoroutineUtils.launch(FlowUtils.viewModelScope(this), null, null, new IdTask(onOpenDetail, selectedId, null, 5), 3);
      }

   }

   /**
    * Nothing is launched for an empty selection. The set captured at call time is passed to the
    * task.
    */
   public final void openSelected(BinaryFunction onSelectionAccepted) {
      Set selectedIds = (Set)this.selectedIdsFlow.getValue();
      if(!selectedIds.isEmpty()) {
         CoroutineUtils.launch(FlowUtils.viewModelScope(this), null, null, new BulkSelectionTask(onSelectionAccepted, selectedIds, this, null, 3), 3);
      }

   }
}
