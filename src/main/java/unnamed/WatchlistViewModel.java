/*
 * Backs the watchlist screen. The constructor chains repository data, preference flows and the
 * selection flows into one uiState flow, seeded with an empty default, and most actions read the
 * selected watchlist id from it. Selection and ordering changes write straight into
 * MutableStateFlows, while other actions launch tasks in viewModelScope. Actions that need a
 * selected watchlist or picked tiles do nothing without them. selectedIdsFlow holds the tiles
 * picked for bulk actions, and loadingFlow holds a drag's pending order, which a change of
 * watchlist or sort drops.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.rallato.tabgreater.core.model.Watchlist;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class WatchlistViewModel extends ViewModel {
   private static final WatchlistViewModelCompanion Companion = new WatchlistViewModelCompanion();
   /**
    * Cancelled by selectItem when another watchlist is chosen.
    */
   public Job loadJob;
   public final WatchlistRepository repository;
   public final MarketRepository chartSettings;
   public final Preferences preferences;
   public final DataSource dataSource;
   public final Preferences args;
   public final StateFlow watchlistState;
   /**
    * Watchlist id set by selectItem; null at start.
    */
   public final MutableStateFlow selectedIdFlow;
   /**
    * Ids of the tiles picked for bulk actions, empty at start.
    */
   public final MutableStateFlow selectedIdsFlow;
   /**
    * A drag's pending tile order as item ids, or null when none is pending; moveItem fills it and
    * commitReorder stores it.
    */
   public final MutableStateFlow loadingFlow;
   public final StateFlow symbolsState;
   public final Flow selectionFlow;
   public final StateFlow uiState;
   /** The message under the tiles (a WatchlistMessage) or null; every shown message gets the next number. */
   public final MutableStateFlow message = StateFlows.create(null);
   /**
    * Counts the messages shown, so the first message gets 1.
    */
   public long messageNumber;
   public Job messageJob;
   /** The watchlist deleted last, with its items, while its undo is offered. */
   public final MutableStateFlow recentlyDeleted = StateFlows.create(null);


   public WatchlistViewModel(WatchlistRepository repository, MarketRepository chartSettings, Preferences preferences, DataSource dataSource, Preferences args) {
      this.repository = repository;
      this.chartSettings = chartSettings;
      this.preferences = preferences;
      this.dataSource = dataSource;
      this.args = args;
      Flow stateSource = args.getWatchlistIntervalMs();
      FlowHandler stateHandler = new FlowHandler(3, null, 9);
      // Interval values from args, buffered and shared; watchlistState starts at 5000.
      Flow watchlistFlow = CoroutineUtils.share(new Buffer(stateSource, stateHandler, 1));
      CoroutineScope watchlistScope = FlowUtils.viewModelScope(this);
      Long initialWatchlist = 5000L;
      this.watchlistState = Objects2.stateIn(watchlistFlow, watchlistScope, EagerStart.INSTANCE, initialWatchlist);
      this.selectedIdFlow = StateFlows.create(null);
      EmptySet noIds = EmptySet.INSTANCE;
      this.selectedIdsFlow = StateFlows.create(noIds);
      this.loadingFlow = StateFlows.create(null);
      Flow watchlists = repository.observeWatchlists();
      CoroutineScope symbolsScope = FlowUtils.viewModelScope(this);
      TimedStart symbolsStart = new TimedStart(5000L, Long.MAX_VALUE);
      EmptyList noItems = EmptyList.INSTANCE;
      // All watchlists from the repository, starting as an empty list.
      this.symbolsState = Objects2.stateIn(watchlists, symbolsScope, symbolsStart, noItems);
      WatchlistLookupContinuation lookup = new WatchlistLookupContinuation(3, null, 1);
      // The selected watchlist, combined from symbolsState and selectedIdFlow through the lookup
      // step.
      Flow selectedWatchlist = CoroutineUtils.share(new Delayable(this.symbolsState, this.selectedIdFlow, lookup, 0));
      // WatchlistCoroutine variant 0 is mapped over a value derived from the selected watchlist;
      // variants 1 and 2 below follow the same pattern.
      Flow latestSelection = CoroutineUtils.share(FlowOps.mapLatest(CoroutineUtils.share(new DerivedFlow(selectedWatchlist, 2)), new WatchlistCoroutine(0, null, this)));
      LoadingStateMerger loadingMerger = new LoadingStateMerger(this, null);
      Delayable loadingState = new Delayable(latestSelection, this.loadingFlow, loadingMerger, 0);
      this.selectionFlow = CoroutineUtils.share(new DerivedFlow(latestSelection, 3));
      ChainedFlow selectionChain = new ChainedFlow(10, this.selectionFlow, this);
      FlowHandler selectionHandler = new FlowHandler(3, null, 8);
      Buffer selectionBuffer = new Buffer(selectionChain, selectionHandler, 1);
      Flow selectionDetails = FlowOps.mapLatest(this.selectionFlow, new WatchlistCoroutine(1, null, this));
      TransformStep detailsStep = new TransformStep(2, null, 7);
      TransformingFlow detailsFlow = new TransformingFlow(detailsStep, selectionDetails);
      FlowHandler detailsHandler = new FlowHandler(3, null, 12);
      Buffer detailsBuffer = new Buffer(detailsFlow, detailsHandler, 1);
      Flow watchlistDetails = FlowOps.mapLatest(CoroutineUtils.share(new DerivedFlow(selectedWatchlist, 4)), new WatchlistCoroutine(2, null, this));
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
      Flow eventSource = args.getShrinkZeros();
      TransformStep eventStep = new TransformStep(2, null, 5);
      TransformingFlow eventFlow = new TransformingFlow(eventStep, eventSource);
      FlowHandler eventHandler = new FlowHandler(3, null, 10);
      Flow events = CoroutineUtils.share(new Buffer(eventFlow, eventHandler, 1));
      SelectionCombiner selectionCombiner = new SelectionCombiner(4, null);
      // Picked ids, the sync flow and shrink-zeros events are merged into selectionState.
      Flow[] selectionSources = {this.selectedIdsFlow, syncBuffer, events};
      ChainedFlow selectionState = new ChainedFlow(5, selectionSources, selectionCombiner);
      StatusCombiner statusCombiner = new StatusCombiner(5, null, 1);
      // Loading state, selection, details and watchlist details are merged into statusState.
      Flow[] statusSources = {loadingState, selectionBuffer, detailsBuffer, watchlistBuffer};
      ChainedFlow statusState = new ChainedFlow(6, statusSources, statusCombiner);
      WatchlistStateBuilder stateBuilder = new WatchlistStateBuilder(this, null);
      Flow[] uiSources = {this.symbolsState, selectedWatchlist, statusState, selectionState};
      ChainedFlow uiFlow = new ChainedFlow(6, uiSources, stateBuilder);
      CoroutineScope uiScope = FlowUtils.viewModelScope(this);
      TimedStart uiStart = new TimedStart(5000L, Long.MAX_VALUE);
      DrawingKey range = DrawingKey.HOURS_24;
      TileSize rowSize = TileSize.SMALL;
      SortModes sortMode = SortModes.CUSTOM;
      Map noEntries = EmptyEntriesValue.INSTANCE;
      ConnectionStatus connection = ConnectionStatus.CONNECTING;
      // The default before uiState's sources emit: empty lists, HOURS_24, SMALL tiles, CUSTOM
      // sort, CONNECTING, a true flag, no picked ids and an empty map.
      this.uiState = Objects2.stateIn(uiFlow, uiScope, uiStart, new WatchlistUiState(noItems, null, range, rowSize, sortMode, noItems, connection, null, true, noIds, noEntries));
      // A CacheCleanupTask for this view model is launched once, at creation.
      CoroutineUtils.launch(FlowUtils.viewModelScope(this), null, null, new CacheCleanupTask(this), 3);
   }

   /**
    * Only a change of watchlist cancels loadJob and drops the picked tiles and the pending order;
    * choosing the same id keeps them but still launches a new IdTask. The comparison uses
    * uiState's selectedId, not selectedIdFlow.
    */
   public final void selectItem(long itemId) {
      Long current = ((WatchlistUiState)this.uiState.getValue()).selectedId;
      if(current == null || current.longValue() != itemId) {
         Job job = this.loadJob;
         if(job != null) {
            job.cancel(null);
         }
      }

      Long boxedId = itemId;
      MutableStateFlow selected = this.selectedIdFlow;
      selected.setValue(boxedId);
      if(current == null || current.longValue() != itemId) {
         MutableStateFlow selectedIds = this.selectedIdsFlow;
         selectedIds.setValue(EmptySet.INSTANCE);
         this.loadingFlow.setValue(null);
      }

      CoroutineUtils.launch(FlowUtils.viewModelScope(this), null, null, new IdTask(this, itemId, null, 4), 3);
   }

   /**
    * Retries until compareAndSet wins, so two toggles at once are not lost. Each try adds the id
    * if absent or removes it if present, e.g. {1, 2} toggling 2 gives {1}.
    */
   public final void toggleSelection(long id) {
      MutableStateFlow ids;
      Object current;
      Set set;
      do {
         ids = this.selectedIdsFlow;
         current = ids.getValue();
         set = (Set)current;
      } while(!ids.compareAndSet(current, set.contains(Long.valueOf(id)) ? SetOps.minus(set, Long.valueOf(id)) : SetOps.plus(set, Long.valueOf(id))));

   }

   /**
    * Does nothing while uiState has no selected watchlist; otherwise it hands that id and the
    * callback to an IdTask.
    */
   public final void openChart(Function2 onOpenDetail) {
      Long selected = ((WatchlistUiState)this.uiState.getValue()).selectedId;
      if(selected != null) {
         long selectedId = selected;
         CoroutineUtils.launch(FlowUtils.viewModelScope(this), null, null, new IdTask(onOpenDetail, selectedId, null, 5), 3);
      }

   }

   /**
    * Runs only with at least one picked tile; the task gets the set read here, the callback and
    * this view model.
    */
   public final void openSelected(Function2 onSelectionAccepted) {
      Set selectedIds = (Set)this.selectedIdsFlow.getValue();
      if(!selectedIds.isEmpty()) {
         CoroutineUtils.launch(FlowUtils.viewModelScope(this), null, null, new BulkSelectionTask(onSelectionAccepted, selectedIds, this, null, 3), 3);
      }

   }

   /** Shows a message and returns its number. */
   public final long showMessage(WatchlistMessage shown) {
      // Incremented before the message is set, so the returned number belongs to this message.
      this.messageNumber++;
      this.message.setValue(shown);
      return this.messageNumber;
   }

   /** Hides the message; a deletion can no longer be undone. */
   public final void dismissMessage() {
      this.message.setValue(null);
      this.recentlyDeleted.setValue(null);
   }

   /** Adds a watchlist after the others and selects it. */
   public final void createWatchlist(String name) {
      // WatchlistAction kind 0, with id 0 and the name as the value.
      launchAction(0, 0L, name);
   }

   /**
    * Targets the given id directly, not the selected watchlist, through a CacheCleanupTask.
    */
   public final void renameWatchlist(long id, String name) {
      CoroutineUtils.launch(FlowUtils.viewModelScope(this), null, null, new CacheCleanupTask(this, id, name), 3);
   }

   /** Copies a watchlist with its items and selects the copy. */
   public final void copyWatchlist(long id) {
      // Kind 1, with the source id and no value.
      launchAction(1, id, null);
   }

   /** Deletes a watchlist and offers its undo; the last one stays. */
   public final void deleteWatchlist(long id) {
      // Runs as a CacheCleanupTask with the id and variant 1.
      CoroutineUtils.launch(FlowUtils.viewModelScope(this), null, null, new CacheCleanupTask(this, id, 1), 3);
   }

   /** Puts the watchlist deleted last back. */
   public final void undoDelete() {
      // Kind 2; no id or value is passed.
      launchAction(2, 0L, null);
   }

   /**
    * Applies to the selected watchlist and is ignored when none is selected.
    */
   public final void setPeriod(DrawingKey period) {
      launchForSelected(new CacheCleanupTask(this, period, 5));
   }

   /** Stores the sort; a drag's pending order no longer holds the tiles in custom order. */
   public final void setSort(SortModes sort) {
      // The pending order is dropped even when no watchlist is selected and no task runs.
      this.loadingFlow.setValue(null);
      launchForSelected(new CacheCleanupTask(this, sort, 6));
   }

   /**
    * Follows the same selected-watchlist rule as setPeriod, with variant 7.
    */
   public final void setTileSize(TileSize tileSize) {
      launchForSelected(new CacheCleanupTask(this, tileSize, 7));
   }

   /**
    * Leaves the selected watchlist and any pending order as they are.
    */
   public final void clearSelection() {
      this.selectedIdsFlow.setValue(EmptySet.INSTANCE);
   }

   /** Moves the selected tiles to the top of their watchlist, in their order. */
   public final void moveSelectedToTop() {
      // Needs a selected watchlist and at least one picked tile; the picks are cleared right after
      // launching, without waiting for the task.
      Long watchlistId = ((WatchlistUiState)this.uiState.getValue()).selectedId;
      Set ids = (Set)this.selectedIdsFlow.getValue();
      if(watchlistId != null && !ids.isEmpty()) {
         this.loadingFlow.setValue(null);
         CoroutineUtils.launchWith(FlowUtils.viewModelScope(this), new CacheCleanupTask(this, watchlistId, 4), ids);
         clearSelection();
      }
   }

   /** Gives the selected tiles a colour, or their own again with null. */
   public final void setSelectedColour(Long colour) {
      // Kind 3 with the colour as the value; no watchlist id is passed.
      launchAction(3, 0L, colour);
   }

   /** Moves the selected tiles to another watchlist; a list can hold 120, a fuller one takes none. */
   public final void moveSelectedToList(long targetId) {
      // Kind 4 with the target watchlist id.
      launchAction(4, targetId, null);
   }

   /**
    * Kind 5; neither an id nor a value is passed.
    */
   public final void deleteSelected() {
      launchAction(5, 0L, null);
   }

   /**
    * Moves one tile of the shown order from index from to index to, as a drag does; the order is
    * pending in loadingFlow (the tiles stay in custom order) until commitReorder stores it. Example:
    * [10, 20, 30] with from 0 and to 2 gives [20, 30, 10].
    */
   public final void moveItem(int from, int to) {
      // Starts from the pending order if there is one, or else from the item ids of the tiles
      // uiState shows now.
      List order = (List)this.loadingFlow.getValue();
      if(order == null) {
         order = new ArrayList();
         for(Object tile : ((WatchlistUiState)this.uiState.getValue()).tiles) {
            order.add(((TileUiState)tile).itemId);
         }
      }
      // Equal or out-of-range indexes leave the order as it is, but it is still stored, so even
      // such a call starts a pending order.
      if(from != to && from >= 0 && from < order.size() && to >= 0 && to < order.size()) {
         // A copy is changed, not the list loadingFlow holds. Moving backward also works, e.g.
         // [10, 20, 30] from 2 to 0 gives [30, 10, 20].
         List moved = new ArrayList(order);
         moved.add(to, moved.remove(from));
         order = moved;
      }
      this.loadingFlow.setValue(order);
   }

   /** Stores a drag's pending order; a watchlist in another sort switches to custom. */
   public final void commitReorder() {
      WatchlistUiState state = (WatchlistUiState)this.uiState.getValue();
      List order = (List)this.loadingFlow.getValue();
      // Needs a pending order and a selected watchlist.
      if(order != null && state.selectedId != null) {
         boolean switchToCustom = false;
         // switchToCustom is set when the selected watchlist's sort is anything but CUSTOM.
         for(Object watchlist : state.watchlists) {
            if(((Watchlist)watchlist).id == state.selectedId && ((Watchlist)watchlist).sort != SortModes.CUSTOM) {
               switchToCustom = true;
            }
         }
         CoroutineUtils.launch(FlowUtils.viewModelScope(this), null, null, new WatchlistReorderTask(switchToCustom, this, state.selectedId, order), 3);
      }
   }

   /**
    * Launches the task with the selected watchlist id, or does nothing without one.
    */
   private void launchForSelected(CacheCleanupTask task) {
      Long watchlistId = ((WatchlistUiState)this.uiState.getValue()).selectedId;
      if(watchlistId != null) {
         CoroutineUtils.launchWith(FlowUtils.viewModelScope(this), task, watchlistId);
      }
   }

   /**
    * Each caller passes its own kind with an id and a value, e.g. moveSelectedToList passes 4 and
    * the target id.
    */
   private void launchAction(int kind, long id, Object value) {
      CoroutineUtils.launch(FlowUtils.viewModelScope(this), null, null, new WatchlistAction(kind, this, id, value), 3);
   }
}
