/*
 * Runs the bodies of several coroutine tasks, chosen by caseIndex. invoke casts the value it
 * receives and has create build a new task of the same case with the same two arguments. It then
 * runs that task's invokeSuspend with Unit. create keeps the received value as owner only for
 * cases 7, 8, 11 and 12, while cases 1, 6 and the default reuse the current owner. invokeSuspend
 * then acts on owner, firstArg and secondArg: it edits preferences, subscribes a chart request,
 * syncs selection lists, or launches child coroutines in the owner scope.
 */
package unnamed;

import kotlin.Unit;

/*
 * The cases of BackgroundTask.java whose classes no file declares yet, moved out verbatim so that
 * the rest of BackgroundTask compiles (left out of the build): case 1 (the chart request handler's
 * subscribe of a market and timeframe), 7 (an id set and per-id entry in DataStore preferences),
 * 8 (ChartFeed's two socket blocks), 6 and 14 (selection lists of ViewModelHolder and
 * ViewModelState), and 11 and 12 (three undispatched launches over ChartSession / Watchlist2, in
 * the shape of Compose's text field gesture setup). Each part below keeps its place in
 * BackgroundTask: constructor, invoke, create, invokeSuspend.
 */
final class BackgroundTaskOther {
	/**
	 * Fixes the task to case 7; the first argument lands in secondArg, which invokeSuspend reads
	 * as the id, and the second lands in firstArg, read as the stored value.
	 */
	public BackgroundTask(String s1, String s2, Continuation t) {
		super(2, t);
		this.caseIndex = 7;
		this.secondArg = s1;
		this.firstArg = s2;
	}


	// invoke
	public final Object invoke(Object value, Object continuation) {
		int caseIndex = this.caseIndex;
		Unit unit = Unit.INSTANCE;
		// Only cases 7 and 12 hand back what invokeSuspend returns (the built preferences, or the
		// job of the last launch); every other case returns Unit.
		switch (caseIndex) {
			case 1:
				{
					CoroutineScope scope = (CoroutineScope) value;
					((BackgroundTask) create((Continuation) continuation, scope)).invokeSuspend(unit);
					return unit;
				}
			case 6:
				{
					CoroutineScope scope = (CoroutineScope) value;
					((BackgroundTask) create((Continuation) continuation, scope)).invokeSuspend(unit);
					return unit;
				}
			case 7:
				{
					// In a preferences edit the received value is the current preferences rather
					// than a scope; create stores it as owner.
					MutablePreferences prefs = (MutablePreferences) value;
					return ((BackgroundTask) create((Continuation) continuation, prefs)).invokeSuspend(unit);
				}
			case 8:
				{
					CoroutineScope scope = (CoroutineScope) value;
					((BackgroundTask) create((Continuation) continuation, scope)).invokeSuspend(unit);
					return unit;
				}
			case 11:
				{
					CoroutineScope scope = (CoroutineScope) value;
					((BackgroundTask) create((Continuation) continuation, scope)).invokeSuspend(unit);
					return unit;
				}
			case 12:
				{
					CoroutineScope scope = (CoroutineScope) value;
					return ((BackgroundTask) create((Continuation) continuation, scope)).invokeSuspend(unit);
				}
			default:
				{
					CoroutineScope scope = (CoroutineScope) value;
					((BackgroundTask) create((Continuation) continuation, scope)).invokeSuspend(unit);
					return unit;
				}
		}
	}

	// create
	public final Continuation create(Continuation continuation, Object value) {
		int caseIndex = this.caseIndex;
		Object secondArg = this.secondArg;
		Object firstArg = this.firstArg;
		// The default branch serves every case number not listed here and always rebuilds the task
		// as case 14.
		switch (caseIndex) {
			case 1:
				return new BackgroundTask((ChartRequestHandler) owner, (Market) firstArg, (ChartParams) secondArg, continuation, 1);
			case 6:
				return new BackgroundTask((MutableState) owner, (ViewModelHolder) firstArg, (MutableItemList) secondArg, continuation, 6);
			case 7:
				{
					// Passing secondArg first keeps the id and the value in the same fields as in
					// this task, since the case 7 constructor swaps them on storing.
					BackgroundTask task = new BackgroundTask((String) secondArg, (String) firstArg, continuation);
					task.owner = value;
					return task;
				}
			case 8:
				{
					BackgroundTask task = new BackgroundTask((ChartFeed) firstArg, (WebSocketConnection) secondArg, continuation, 8);
					task.owner = value;
					return task;
				}
			case 11:
				{
					BackgroundTask task = new BackgroundTask((ChartSession) firstArg, (Watchlist2) secondArg, continuation, 11);
					task.owner = value;
					return task;
				}
			case 12:
				{
					BackgroundTask task = new BackgroundTask((ChartRepository) firstArg, (Watchlist2) secondArg, continuation, 12);
					task.owner = value;
					return task;
				}
			default:
				return new BackgroundTask((ViewModelState) owner, (MutableItemList) firstArg, (MutableState) secondArg, continuation, 14);
		}
	}

	// invokeSuspend
	public final Object invokeSuspend(Object result) {
			Unit unit = Unit.INSTANCE;
			switch (caseIndex) {
				case 7:
					{
						// Rethrows a failed resumption result before any state is read or written.
						ResultUtils.throwOnFailure(result);
						MutablePreferences prefsOwner = (MutablePreferences) owner;
						// Writes go to a mutable copy, while the id set is read from the original
						// owner preferences.
						MutablePreferences prefs = prefsOwner.toMutablePreferences();
						String id = (String) secondArg;
						String value = (String) firstArg;
						PreferenceKey key = PreferenceKeys.idsKey;
						Set set = (Set) prefsOwner.get(key);
						// A missing id set is treated as empty before the id is added.
						prefs.set(key, SetOperations.addTo(set == null ? EmptySets.INSTANCE : set, id));
						PreferenceKeyFactory factory = PreferenceKeys.keyFactory;
						PreferenceKeyPart[] parts = PreferenceKeyFactory.parts;
						factory.getClass();
						// The per-id entry keeps the value under a key built from the id, beside
						// the shared id set.
						prefs.set(PreferenceKeyFactory.keyFor(id), value);
						return prefs.toPreferences();
					}
				case 1:
					ResultUtils.throwOnFailure(result);
					// Subscribes the owner handler to a request built from the market's key and
					// the chart parameters.
					ChartRequestHandler.subscribe((ChartRequestHandler) owner, new ChartRequest(((Market) firstArg).key, (ChartParams) secondArg), 6);
					return unit;
				case 6:
					{
						ResultUtils.throwOnFailure(result);
						Iterable value = (Iterable) (Set) ((MutableState) owner).getValue();
						EntryManager model = (ViewModelHolder) firstArg;
						MutableItemList excluded = (MutableItemList) secondArg;
						// An item is added only if it is neither listed yet nor excluded; for
						// example, with the set {A, B, C}, entries [A] and excluded [C], only B is
						// added.
						for (ItemKey item : (Iterable<ItemKey>) value) {
							if (!((List) model.getState().entries.flow.getValue()).contains(item) && !excluded.contains(item)) {
								model.getState().add(item);
							}
						}
						return unit;
					}
				default:
					{
						MutableItemList items = (MutableItemList) firstArg;
						ResultUtils.throwOnFailure(result);
						// The selection is copied in only while no edit is in progress, so an
						// active edit's list is left alone; clearing first makes the list an exact
						// copy of the selection's items.
						if (((ViewModelState) owner).editingState.getValue() == null) {
							items.clear();
							items.addAll(((Selection2) ((MutableState) secondArg).getValue()).items);
						}
						return unit;
					}
				case 8:
					{
						CoroutineScope scope = (CoroutineScope) owner;
						ResultUtils.throwOnFailure(result);
						ChartFeed feed;
						WebSocketConnection connection;
						// Both children run in the owner scope and share the same feed and
						// connection, which the second block takes in swapped order.
						CoroutineUtils.launch(scope, null, null, new MultiStateCoroutine(feed = (ChartFeed) firstArg, connection = (WebSocketConnection) secondArg, null), 3);
						CoroutineUtils.launch(scope, null, null, new CoroutineBlock(connection, feed, null, 8), 3);
						return unit;
					}
				case 12:
					{
						ResultUtils.throwOnFailure(result);
						CoroutineScope scope = (CoroutineScope) owner;
						ChartRepository repo;
						Watchlist2 watchlist;
						// All three children share one repository and watchlist; the job of the
						// last launch is what case 12 returns through invoke.
						CoroutineUtils.launch(scope, null, start, new WatchlistBlock(repo = (ChartRepository) firstArg, watchlist = (Watchlist2) secondArg, null, 1), 1);
						CoroutineUtils.launch(scope, null, start, new WatchlistBlock(repo, watchlist, null, 2), 1);
						return CoroutineUtils.launch(scope, null, start, new WatchlistBlock(watchlist, repo, null), 1);
					}
				case 11:
					{
						ResultUtils.throwOnFailure(result);
						CoroutineScope scope = (CoroutineScope) owner;
						ChartSession session = (ChartSession) firstArg;
						ChartRepository repo = session.repository;
						Watchlist2 watchlist = (Watchlist2) secondArg;
						// One reference block is built here and shared by the second and third
						// launches, so both work on the same object.
						ChartRefBlock ref = new ChartRefBlock(23, repo, session);
						CoroutineUtils.launch(scope, null, start, new WatchlistBlock(repo, watchlist, null, 0), 1);
						ChartRefBlock ref2;
						CoroutineUtils.launch(scope, null, start, new SyncBlock(session, repo, watchlist, ref2 = ref, null, 27), 1);
						CoroutineUtils.launch(scope, null, start, new MultiStateCoroutine(repo, watchlist, ref2, null, 27), 1);
						return unit;
					}

			}
	}
}
