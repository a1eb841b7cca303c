package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebView;

import com.rallato.tabgreater.core.live.LiveTickerService;
import com.rallato.tabgreater.core.model.Market;
import com.rallato.tabgreater.feature.chart.ChartRequestHandler;
import com.rallato.tabgreater.ui.navigation.ChartRoute;
import com.rallato.tabgreater.ui.navigation.WatchlistsRoute;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Runs one of fifteen coroutine bodies, chosen by caseIndex. firstArg, secondArg and owner hold
 * whatever that case needs, and each case casts them to its own types. The arity of 2 passed up
 * matches invoke taking a receiver value and a continuation.
 * Cases 2 to 4, the chart page scripts, are in {@link ChartScriptTask}.
 */
public final class BackgroundTask extends ContinuationBase implements BinaryFunction {
	public final int caseIndex;
	/**
	 * Not final because create assigns the incoming scope or preferences to a fresh task after it
	 * is built.
	 */
	public Object owner;
	public final Object firstArg;
	public final Object secondArg;

	/**
	 * The arguments are crossed: s2 goes to secondArg and s3 to firstArg. Create for case 5 passes
	 * them back in the same crossed order, so the URI stays in secondArg and the text in firstArg.
	 */
	public BackgroundTask(ContextHolder s1, String s2, String s3, Continuation t) {
		super(2, t);
		this.caseIndex = 5;
		this.owner = s1;
		this.secondArg = s2;
		this.firstArg = s3;
	}

	public BackgroundTask(Object first, Object second, Continuation t, int index) {
		super(2, t);
		this.caseIndex = index;
		this.firstArg = first;
		this.secondArg = second;
	}

	public BackgroundTask(Object ownerArg, Object first, Object second, Continuation t, int index) {
		super(2, t);
		this.caseIndex = index;
		this.owner = ownerArg;
		this.firstArg = first;
		this.secondArg = second;
	}

	/**
	 * Also crossed: s1 becomes secondArg (the id) and s2 becomes firstArg (the stored value). Keep
	 * create case 7 in step with this order.
	 */
	public BackgroundTask(String s1, String s2, Continuation t) {
		super(2, t);
		this.caseIndex = 7;
		this.secondArg = s1;
		this.firstArg = s2;
	}

	/**
	 * Cases 0, 7 and 12 hand back what invokeSuspend returns. Every other case drops that value
	 * and returns unit.
	 */
	@Override
	public final Object invoke(Object value, Object continuation) {
		int caseIndex = this.caseIndex;
		UnitValue unit = UnitValue.INSTANCE;
		switch (caseIndex) {
			case 0:
				{
					CoroutineScope scope = (CoroutineScope) value;
					return ((BackgroundTask) create((Continuation) continuation, scope)).invokeSuspend(unit);
				}
			case 1:
				{
					CoroutineScope scope = (CoroutineScope) value;
					((BackgroundTask) create((Continuation) continuation, scope)).invokeSuspend(unit);
					return unit;
				}
			case 5:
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
					MutablePreferences prefs = (MutablePreferences) value;
					return ((BackgroundTask) create((Continuation) continuation, prefs)).invokeSuspend(unit);
				}
			case 8:
				{
					CoroutineScope scope = (CoroutineScope) value;
					((BackgroundTask) create((Continuation) continuation, scope)).invokeSuspend(unit);
					return unit;
				}
			case 9:
				{
					CoroutineScope scope = (CoroutineScope) value;
					((BackgroundTask) create((Continuation) continuation, scope)).invokeSuspend(unit);
					return unit;
				}
			case 10:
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
			case 13:
				{
					CoroutineScope scope = (CoroutineScope) value;
					((BackgroundTask) create((Continuation) continuation, scope)).invokeSuspend(unit);
					return unit;
				}
			default:
				{
					CoroutineScope scope = (CoroutineScope) value;
					((BackgroundTask) create((Continuation) continuation, scope)).invokeSuspend(unit);
					return unit;
				}
		}
	}

	/**
	 * Each case rebuilds a task with the same index and arguments. Cases 0, 7, 8, 9, 11 and 12
	 * take the incoming value as their new owner. The rest carry over this instance's owner, so it
	 * must already be set.
	 */
	@Override
	public final Continuation create(Continuation continuation, Object value) {
		int caseIndex = this.caseIndex;
		Object secondArg = this.secondArg;
		Object firstArg = this.firstArg;
		switch (caseIndex) {
			case 0:
				{
					BackgroundTask task = new BackgroundTask((Context) firstArg, (String) secondArg, continuation, 0);
					task.owner = value;
					return task;
				}
			case 1:
				return new BackgroundTask((ChartRequestHandler) owner, (Market) firstArg, (ChartParams) secondArg, continuation, 1);
			case 5:
				return new BackgroundTask((ContextHolder) owner, (String) secondArg, (String) firstArg, continuation);
			case 6:
				return new BackgroundTask((MutableState) owner, (ViewModelHolder) firstArg, (MutableItemList) secondArg, continuation, 6);
			case 7:
				{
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
			case 9:
				{
					BackgroundTask task = new BackgroundTask((Set) firstArg, (LiveTickerService) secondArg, continuation, 9);
					task.owner = value;
					return task;
				}
			case 10:
				return new BackgroundTask((Intent) owner, (IntentHolder) firstArg, (NavController) secondArg, continuation, 10);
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
			case 13:
				return new BackgroundTask((ComposeHost) owner, (DismissCallback) firstArg, (MutableState) secondArg, continuation, 13);
			default:
				return new BackgroundTask((ViewModelState) owner, (MutableItemList) firstArg, (MutableState) secondArg, continuation, 14);
		}
	}

	/**
	 * Every case calls throwOnFailure first, so a failure delivered with the resume is rethrown
	 * before any state is touched.
	 */
	@Override
	public final Object invokeSuspend(Object result) {
		try {
			int caseIndex = this.caseIndex;
			CoroutineStart start = CoroutineStart.UNDISPATCHED;
			UnitValue unusedBlock = null;
			UnitValue unit = UnitValue.INSTANCE;

			Object firstArg = this.firstArg;
			Object secondArg = this.secondArg;
			switch (caseIndex) {
				case 7:
					{
						ResultUtils.throwOnFailure(result);
						MutablePreferences prefsOwner = (MutablePreferences) owner;
						MutablePreferences prefs = prefsOwner.toMutablePreferences();
						String id = (String) secondArg;
						String value = (String) firstArg;
						// The id set is read from the incoming snapshot, while writes go to the
						// mutable copy. A missing set counts as empty. The id set and the per-id
						// entry are written in one edit, so they appear together in the returned
						// preferences.
						PreferenceKey key = PreferenceKeys.idsKey;
						Set set = (Set) prefsOwner.get(key);
						prefs.set(key, SetOperations.addTo(set == null ? EmptySets.INSTANCE : set, id));
						PreferenceKeyFactory factory = PreferenceKeys.keyFactory;
						PreferenceKeyPart[] parts = PreferenceKeyFactory.parts;
						factory.getClass();
						prefs.set(PreferenceKeyFactory.keyFor(id), value);
						return prefs.toPreferences();
					}
				case 0:
					{
						CoroutineScope scope = (CoroutineScope) owner;
						ResultUtils.throwOnFailure(result);
						Context context = (Context) firstArg;
						String path = (String) secondArg;
						Object loaded;
						// Any failure while opening, reading or closing the asset ends as a
						// ResultFailure. The caller then gets the message wrapped in parentheses
						// instead of an exception. A close failure after a full read also discards
						// the text.
						outer: {
							Throwable error;
							inner: {
								BufferedReader reader;
								try {
									InputStream stream = context.getAssets().open(path);
									stream.getClass();
									Charset charset = Charsets.UTF_8;
									InputStreamReader reader1 = new InputStreamReader(stream, charset);
									reader = new BufferedReader(reader1, 8192);
								} catch (Throwable e1) {
									error = e1;
									break inner;
								}
								try {
									StringWriter writer = new StringWriter();
									char[] buffer = new char[8192];
									// Copies 8192 chars at a time until read returns -1.
									for (int read = reader.read(buffer); read >= 0; read = reader.read(buffer)) {
										writer.write(buffer, 0, read);
									}
									loaded = writer.toString();
									loaded.getClass();
								} catch (Throwable e1) {
									try {
										throw e1;
									} catch (Throwable e2) {
										try {
											// Closes the reader, attaching any close error as
											// suppressed to the read error. The read error is what
											// gets recorded.
											CoroutineUtils.closeSuppressed(reader, e1);
											throw e2;
										} catch (Throwable e3) {
											error = e3;
											break inner;
										}
									}
								}
								try {
									reader.close();
									break outer;
								} catch (Throwable e1) {
									error = e1;
								}
							}
							loaded = new ResultFailure(error);
						}
						Throwable failure = ResultExtractor.failureOf(loaded);
						return failure != null ? HashAndConcat.concat("(", failure.getMessage(), ")") : loaded;
					}
				case 1:
					ResultUtils.throwOnFailure(result);
					ChartRequestHandler.subscribe((ChartRequestHandler) owner, new ChartRequest(((Market) firstArg).key, (ChartParams) secondArg), 6);
					return unit;
				case 6:
					{
						ResultUtils.throwOnFailure(result);
						Iterable value = (Iterable) (Set) ((MutableState) owner).getValue();
						EntryManager model = (ViewModelHolder) firstArg;
						MutableItemList excluded = (MutableItemList) secondArg;
						// Adds each selected item that is neither among the current entries nor
						// excluded. The entry list is read again for every item.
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
						// Replaces the items with the current selection only while nothing is
						// being edited. Clearing first keeps the old contents from staying in
						// front of the new ones.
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
						// The two blocks become separate children of the scope, so neither waits
						// for the other.
						CoroutineUtils.launch(scope, null, null, new MultiStateCoroutine(feed = (ChartFeed) firstArg, connection = (WebSocketConnection) secondArg, null), 3);
						CoroutineUtils.launch(scope, null, null, new CoroutineBlock(connection, feed, null, 8), 3);
						return unit;
					}
				case 9:
					{
						CoroutineScope scope = (CoroutineScope) owner;
						ResultUtils.throwOnFailure(result);
						LiveTickerService service;
						Set set;
						// Starts one coroutine for the whole set, then one per ticker symbol. An
						// empty set still starts the first one.
						CoroutineUtils.launch(scope, null, null, new CoroutineBlock(service = (LiveTickerService) secondArg, set = (Set) firstArg, null, 16), 3);
						for (CurrencyFormatter ticker : (Set<CurrencyFormatter>) set) {
							String symbol = ticker.value;
							CoroutineUtils.launch(scope, null, null, new CoroutineBlock(service, symbol, null, 17), 3);
						}
						return unit;
					}
				case 13:
					{
						ResultUtils.throwOnFailure(result);
						// When the flag is set, hide the software keyboard and run the dismiss callback.
						MutableState imeState = (MutableState) secondArg;
						ChartDispatchers dispatchers = SearchScreens.placeholderColor;
						if (((ImeState) imeState.getValue()).visible) {
							ComposeHost host = (ComposeHost) owner;
							// A missing host only skips hiding the keyboard. The dismiss callback
							// still runs.
							if (host != null) {
								KeyboardController controller = ((HostWrapper) host).delegate.controller;
								controller.getClass();
								controller.send(KeyboardEvent.HideKeyboard);
							}
							((DismissCallback) firstArg).dismiss();
						}
						return unit;
					}
				case 12:
					{
						ResultUtils.throwOnFailure(result);
						CoroutineScope scope = (CoroutineScope) owner;
						ChartRepository repo;
						Watchlist2 watchlist;
						// The UNDISPATCHED start makes each block run on the calling thread up to
						// its first suspension before the next launch, so they begin in this
						// order. The third launch's result is returned, and invoke passes it on.
						CoroutineUtils.launch(scope, null, start, new WatchlistBlock(repo = (ChartRepository) firstArg, watchlist = (Watchlist2) secondArg, null, 1), 1);
						CoroutineUtils.launch(scope, null, start, new WatchlistBlock(repo, watchlist, null, 2), 1);
						return CoroutineUtils.launch(scope, null, start, new WatchlistBlock(watchlist, repo, null), 1);
					}
				case 5:
					{
						ResultUtils.throwOnFailure(result);
						// Mode "wt" truncates the file, so shorter text leaves no tail of the old
						// contents.
						OutputStream stream = ((ContextHolder) owner).context.getContentResolver().openOutputStream(Uri.parse((String) secondArg), "wt");
						if (stream != null) {
							String text = (String) firstArg;
							try {
								byte[] bytes = text.getBytes(Charsets.UTF_8);
								bytes.getClass();
								stream.write(bytes);
							} catch (Throwable e) {
								try {
									throw e;
								} finally {
									CoroutineUtils.closeSuppressed(stream, e);
								}
							}
							stream.close();
							unusedBlock = unit;
						} else {
							// With no stream the error is reported and null is returned instead of
							// unit.
							ErrorReporter.report("Cannot write to the selected file");
						}
						return unusedBlock;
					}
				case 10:
					{
						NavController nav = (NavController) secondArg;
						ResultUtils.throwOnFailure(result);
						// Handle a link from the incoming intent, then clear it from the holder.
						Intent intent = (Intent) owner;
						if (intent != null) {
							IntentHolder holder = (IntentHolder) firstArg;
							holder.getClass();
							MutableHolder pending = (MutableHolder) holder.pendingIntent;
							// The holder is cleared only if it still refers to this exact intent,
							// so a newer intent stored in the meantime is kept.
							if ((Intent) pending.getValue() == intent) {
								pending.setValue(null);
							}
							Uri data = intent.getData();
							String link;
							if (data != null) {
								link = data.toString();
							} else {
								link = null;
							}
							// Bound to the nav controller. It is called below either with a
							// wrapped market key or with null.
							BoundReference check = new BoundReference(1, (NavController) secondArg, CoroutineUtils.class, "showsOnlyChart",  "showsOnlyChart-Rj4cZD8(Landroidx/navigation/NavController;Ljava/lang/String;)Z", 1, 12);
							String key = MarketKeyParser.parse(link);
							WatchlistsLink watchlists = WatchlistsLink.INSTANCE;
							NoLink none = NoLink.INSTANCE;
							Object target;
							// A parsed key opens its chart unless the check reports true for it. A
							// link with the chart scheme but no usable key is only logged. With no
							// key, the watchlists open when the check on null is true.
							if (key != null) {
								if (!(Boolean) check.invoke(new CurrencyFormatter(key))) {
									target = new ChartKeyLink(key);
								} else {
									target = none;
								}
							} else if (link != null && Strings.startsWith(link, "tabgreater://chart/", false)) {
								target = new InvalidChartLink(Objects.requireNonNull(link));
							} else if ((Boolean) check.invoke(null)) {
								target = watchlists;
							} else {
								target = none;
							}
							if (target instanceof ChartKeyLink) {
								ChartRoute route = new ChartRoute(((ChartKeyLink) target).key);
								nav.getClass();
								nav.navigate(route, new NavigationOptions(nav, 2));
							} else if (target.equals(watchlists)) {
								WatchlistsRoute route = WatchlistsRoute.INSTANCE;
								nav.getClass();
								route.getClass();
								nav.navigate(route, new NavigationOptions(nav, 2));
							} else if (target instanceof InvalidChartLink) {
								int w = Log.w("TabGreaterRoot", "chart link without a usable market key: ".concat(((InvalidChartLink) target).link));
								new Integer(w);
							} else if (!target.equals(none)) {
								ErrorReporter.unreachable();
								return unusedBlock;
							}
						}
						// A null intent also ends here with unit.
						unusedBlock = unit;
						return unusedBlock;
					}
				case 11:
					{
						ResultUtils.throwOnFailure(result);
						CoroutineScope scope = (CoroutineScope) owner;
						ChartSession session = (ChartSession) firstArg;
						ChartRepository repo = session.repository;
						Watchlist2 watchlist = (Watchlist2) secondArg;
						// The same ref is given to both the sync block and the state coroutine.
						ChartRefBlock ref = new ChartRefBlock(23, repo, session);
						CoroutineUtils.launch(scope, null, start, new WatchlistBlock(repo, watchlist, null, 0), 1);
						ChartRefBlock ref2;
						CoroutineUtils.launch(scope, null, start, new SyncBlock(session, repo, watchlist, ref2 = ref, null, 27), 1);
						CoroutineUtils.launch(scope, null, start, new MultiStateCoroutine(repo, watchlist, ref2, null, 27), 1);
						return unit;
					}
			}
		} catch (Throwable undeclared) {
			// Checked exceptions from asset and file I/O leave without being wrapped.
			throw rethrow(undeclared);
		}
	}

	// Rethrows any throwable without declaring checked exceptions.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
