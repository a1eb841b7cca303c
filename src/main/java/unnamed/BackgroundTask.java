/*
 * Packs fifteen coroutine bodies into one Function2 class. A prototype instance holds the case
 * number and up to three captured values. invoke receives a CoroutineScope and a continuation,
 * create copies the captures into a fresh instance, and invokeSuspend runs that case's body. The
 * bodies shown drive a chart WebView through script calls, read an asset file as text, write a
 * string to a content URI, launch ticker subscriptions, hide the keyboard and route an incoming
 * intent's link to a navigation destination. Case numbers without a branch fall to the default
 * branches, which throw IllegalStateException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebView;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.navigation.NavController;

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

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Runs one of fifteen coroutine bodies, chosen by caseIndex. firstArg, secondArg and owner hold
 * whatever that case needs, and each case casts them to its own types. The arity of 2 passed up
 * matches invoke taking a receiver value and a continuation.
 * Cases 1, 6, 7, 8, 11, 12 and 14, whose classes no file declares yet, wait in
 * BackgroundTaskOther.java.
 */
public final class BackgroundTask extends ContinuationBase implements Function2<Object, Object, Object> {
	/**
	 * Picks the branch in invoke, create and invokeSuspend; it is fixed at construction and passed
	 * unchanged to the copy that create builds.
	 */
	public final int caseIndex;
	/**
	 * Not final because create assigns the CoroutineScope to it for cases 0 and 9; in the other
	 * cases it carries a captured object such as the WebView, Intent or keyboard controller, and
	 * cases 10 and 13 allow it to be null.
	 */
	public Object owner;
	/**
	 * The meaning of firstArg and secondArg depends on caseIndex; for case 5 firstArg is the text
	 * to write and secondArg the URI string.
	 */
	public final Object firstArg;
	public final Object secondArg;

	/**
	 * Case-5 constructor with crossed assignment: s2 lands in secondArg (the target URI) and s3 in
	 * firstArg (the text); create passes them back in that same order, so the roles survive the
	 * copy.
	 */
	public BackgroundTask(ContextHolder s1, String s2, String s3, Continuation t) {
		super(2, t);
		this.caseIndex = 5;
		this.owner = s1;
		this.secondArg = s2;
		this.firstArg = s3;
	}

	/**
	 * Leaves owner unset; create uses this form for cases 0 and 9 and then stores the scope in
	 * owner.
	 */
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

	@Override
	public final Object invoke(Object value, Object continuation) {
		int caseIndex = this.caseIndex;
		Unit unit = Unit.INSTANCE;
		// Each branch casts the receiver to CoroutineScope, builds a fresh copy through create and
		// runs its body at once with Unit as the resumed result. Only case 0 returns what the body
		// returns (the asset text or the parenthesised error); the other branches discard it and
		// return Unit, so case 5's null on a missing stream never reaches the caller.
		switch (caseIndex) {
			case 0:
				{
					CoroutineScope scope = (CoroutineScope) value;
					return ((BackgroundTask) create((Continuation) continuation, scope)).invokeSuspend(unit);
				}
			case 2:
				{
					CoroutineScope scope = (CoroutineScope) value;
					((BackgroundTask) create((Continuation) continuation, scope)).invokeSuspend(unit);
					return unit;
				}
			case 3:
				{
					CoroutineScope scope = (CoroutineScope) value;
					((BackgroundTask) create((Continuation) continuation, scope)).invokeSuspend(unit);
					return unit;
				}
			case 4:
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
			case 13:
				{
					CoroutineScope scope = (CoroutineScope) value;
					((BackgroundTask) create((Continuation) continuation, scope)).invokeSuspend(unit);
					return unit;
				}
			// Covers the unlisted case numbers; create throws IllegalStateException for them, so
			// this branch never reaches invokeSuspend.
			default:
				{
					CoroutineScope scope = (CoroutineScope) value;
					((BackgroundTask) create((Continuation) continuation, scope)).invokeSuspend(unit);
					return unit;
				}
		}
	}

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
			case 2:
				// These branches carry owner over from the prototype, because the WebView, intent
				// or controller is captured at construction and not supplied through create's
				// value.
				return new BackgroundTask((WebView) owner, (MagnetMode) firstArg, (MutableState) secondArg, continuation, 2);
			case 3:
				return new BackgroundTask((WebView) owner, (MutableState) firstArg, (MutableState) secondArg, continuation, 3);
			case 4:
				return new BackgroundTask((WebView) owner, (CandleOptions) firstArg, (MutableState) secondArg, continuation, 4);
			case 5:
				return new BackgroundTask((ContextHolder) owner, (String) secondArg, (String) firstArg, continuation);
			case 9:
				{
					BackgroundTask task = new BackgroundTask((Set) firstArg, (LiveTickerService) secondArg, continuation, 9);
					task.owner = value;
					return task;
				}
			case 10:
				return new BackgroundTask((Intent) owner, (IntentHolder) firstArg, (NavController) secondArg, continuation, 10);
			case 13:
				return new BackgroundTask((SoftwareKeyboardController) owner, (Function0) firstArg, (MutableState) secondArg, continuation, 13);
			default:
				throw new IllegalStateException("background task " + caseIndex);
		}
	}

	@Override
	public final Object invokeSuspend(Object result) {
		try {
			int caseIndex = this.caseIndex;
			CoroutineStart start = CoroutineStart.UNDISPATCHED;
			// Stays null unless case 5 finishes writing or case 10 finishes routing, so those
			// cases return null on their other paths.
			Unit unusedBlock = null;
			Unit unit = Unit.INSTANCE;

			Object firstArg = this.firstArg;
			Object secondArg = this.secondArg;
			switch (caseIndex) {
				case 3:
					{
						// Throws if the coroutine was resumed with a failure result; every case
						// does this before its own work.
						ResultUtils.throwOnFailure(result);
						// Resize the chart when the flag is set and the size is non-zero.
						if ((Boolean) ((MutableState) firstArg).getValue()
								&& !DurationValue.isEqual(((DurationValue) ((MutableState) secondArg).getValue()).value, 0L)) {
							WebViewBridge.evaluate((WebView) owner, "tg.resize()");
						}
						return unit;
					}
				case 4:
					ResultUtils.throwOnFailure(result);
					// Apply the selected candle type when the flag is set.
					if ((Boolean) ((MutableState) secondArg).getValue()) {
						WebViewBridge.evaluate((WebView) owner, "tg.setCandleType('" + ((CandleOptions) firstArg).type + "')");
					}
					return unit;
				case 2:
					{
						ResultUtils.throwOnFailure(result);
						// Apply the magnet setting; the script checks that window.tg exists.
						if ((Boolean) ((MutableState) secondArg).getValue()) {
							WebViewBridge.evaluate((WebView) owner, "window.tg&&tg.setMagnet(" + WebViewBridge.quote(((MagnetMode) firstArg).value) + ")");
						}
						return unit;
					}
				case 0:
					{
						// Reads the whole asset as UTF-8 text. The labelled blocks form the error
						// path: any throwable from opening, reading or closing is caught into
						// error and turned into a failed Result, while a normal close breaks out
						// of outer with loaded holding the text.
						CoroutineScope scope = (CoroutineScope) owner;
						ResultUtils.throwOnFailure(result);
						Context context = (Context) firstArg;
						String path = (String) secondArg;
						Object loaded;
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
									// Copies in 8192-char chunks until read returns -1; an empty
									// asset leaves loaded as an empty string.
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
											// On a read failure the reader is closed with that
											// failure as the primary error, which then flows into
											// error; the close step below is skipped.
											CoroutineUtils.closeSuppressed(reader, e1);
											throw e2;
										} catch (Throwable e3) {
											error = e3;
											break inner;
										}
									}
								}
								// Reached only after a full read; if close throws, the text
								// already read is replaced by a failure.
								try {
									reader.close();
									break outer;
								} catch (Throwable e1) {
									error = e1;
								}
							}
							loaded = ResultKt.createFailure(error);
						}
						// Example: a missing path makes open throw, and the method then returns
						// the failure's message passed to HashAndConcat.concat between "(" and ")"
						// instead of the text.
						Throwable failure = ResultExtractor.failureOf(loaded);
						return failure != null ? HashAndConcat.concat("(", failure.getMessage(), ")") : loaded;
					}
				case 9:
					{
						CoroutineScope scope = (CoroutineScope) owner;
						ResultUtils.throwOnFailure(result);
						LiveTickerService service;
						Set set;
						// Launches one CoroutineBlock of variant 16 with the service and the whole
						// set, then one of variant 17 per market key with just its symbol; an
						// empty set still gets the first launch.
						CoroutineUtils.launch(scope, null, null, new CoroutineBlock(service = (LiveTickerService) secondArg, set = (Set) firstArg, null, 16), 3);
						for (MarketKey ticker : (Set<MarketKey>) set) {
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
						Shape dispatchers = SearchScreens.placeholderColor;
						// The controller may be null, in which case only the callback runs.
						if (((SearchUiState) imeState.getValue()).pendingFocus) {
							SoftwareKeyboardController host = (SoftwareKeyboardController) owner;
							if (host != null) {
								SoftwareKeyboardController controller = host;
								controller.getClass();
								controller.hide();
							}
							((Function0) firstArg).invoke();
						}
						return unit;
					}
				case 5:
					{
						ResultUtils.throwOnFailure(result);
						// Mode "wt" opens for writing with truncation, so a shorter text leaves no
						// tail of the old content.
						OutputStream stream = ((ContextHolder) owner).context.getContentResolver().openOutputStream(Uri.parse((String) secondArg), "wt");
						// With no stream nothing is written and the error is reported; the body
						// then returns null instead of Unit.
						if (stream != null) {
							String text = (String) firstArg;
							try {
								byte[] bytes = text.getBytes(Charsets.UTF_8);
								bytes.getClass();
								stream.write(bytes);
							} catch (Throwable e) {
								// A write failure closes the stream with the failure attached and
								// rethrows it, so the plain close below runs only after a
								// successful write.
								try {
									throw e;
								} finally {
									CoroutineUtils.closeSuppressed(stream, e);
								}
							}
							stream.close();
							unusedBlock = unit;
						} else {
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
						// A null intent skips all routing but still returns Unit.
						if (intent != null) {
							IntentHolder holder = (IntentHolder) firstArg;
							holder.getClass();
							MutableState pending = (MutableState) holder.state;
							// Compares by reference, so the holder is cleared only while it still
							// holds this very intent; a newer intent stored meanwhile is kept.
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
							// check wraps showsOnlyChart bound to the NavController; it is called
							// with the parsed key, or with null when no key was found.
							BoundReference check = new BoundReference(1, (NavController) secondArg, CoroutineUtils.class, "showsOnlyChart",  "showsOnlyChart-Rj4cZD8(Landroidx/navigation/NavController;Ljava/lang/String;)Z", 1, 12);
							String key = MarketKeyParser.parse(link);
							WatchlistsLink watchlists = WatchlistsLink.INSTANCE;
							NoLink none = NoLink.INSTANCE;
							Object target;
							// Order matters: a parsed key wins, and check answering true for it
							// means no navigation. A link with the chart prefix but no key becomes
							// InvalidChartLink. Only after that does check(null) choose the
							// watchlists.
							if (key != null) {
								if (!(Boolean) check.invoke(new MarketKey(key))) {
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
							// Both navigations pass a NavigationOptions built from the same
							// NavController with variant 2.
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
								// The unusable link is only logged as a warning; the Integer built
								// from the log result is discarded.
								int w = Log.w("TabGreaterRoot", "chart link without a usable market key: ".concat(((InvalidChartLink) target).link));
								new Integer(w);
							} else if (!target.equals(none)) {
								ErrorReporter.unreachable();
								return unusedBlock;
							}
						}
						unusedBlock = unit;
						return unusedBlock;
					}
				default:
					throw new IllegalStateException("background task " + caseIndex);
			}
		} catch (Throwable undeclared) {
			// Every throwable from the bodies, including checked ones from the asset manager and
			// content resolver, passes through rethrow unchanged.
			throw rethrow(undeclared);
		}
	}

	// Rethrows any throwable without declaring checked exceptions.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the original throwable is thrown as it is; the
		// RuntimeException return type only lets callers write throw rethrow(...).
		throw (T) thrown;
	}
}
