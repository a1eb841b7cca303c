/*
 * Builds the watchlist screen state from four inputs: the items list, the selected watchlist,
 * quote data and selection settings. invoke copies these into a fresh instance and runs
 * invokeSuspend once. invokeSuspend turns each quoted item into a formatted tile row and sorts the
 * rows by the chosen mode. It then derives a connection status and a status message from ticker
 * freshness and failures. Selected ids that have no visible row are dropped, and the pruned set is
 * written back to the view model's selectedIdsFlow.
 */
package unnamed;

import com.rallato.tabgreater.core.model.Market;
import com.rallato.tabgreater.core.model.Ticker;
import com.rallato.tabgreater.core.model.Watchlist;
import com.rallato.tabgreater.core.model.WatchlistItem;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function5;
import kotlinx.coroutines.flow.MutableStateFlow;

/** Combines the watchlist inputs into the screen state. */
public final class WatchlistStateBuilder extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {

	/**
	 * invoke sets the four input fields on a fresh instance just before invokeSuspend reads them.
	 */
	public List items;

	public Watchlist watchlist;

	public TileInputs quotes;

	public SelectionSettings settings;

	public final WatchlistViewModel repository;

	public WatchlistStateBuilder(WatchlistViewModel repository, Continuation continuation) {
		super(5, continuation);
		this.repository = repository;
	}

	@Override
	public final Object invoke(Object x1, Object x2, Object x3, Object x4, Object x5) {
		List items = (List) x1;
		Watchlist watchlist = (Watchlist) x2;
		TileInputs quotes = (TileInputs) x3;
		SelectionSettings settings = (SelectionSettings) x4;
		Continuation continuation = (Continuation) x5;
		// Each call gets its own instance, so the inputs of one call do not overwrite those of
		// another.
		WatchlistStateBuilder cont = new WatchlistStateBuilder(repository, continuation);
		cont.items = items;
		cont.watchlist = watchlist;
		cont.quotes = quotes;
		cont.settings = settings;
		return cont.invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		List items = this.items;
		Watchlist watchlist = this.watchlist;
		TileInputs quotes = this.quotes;
		SelectionSettings settings = this.settings;
		// Rethrows if result carries a failure; the rest of the build has no suspension point.
		ResultUtils.throwOnFailure(result);
		DrawingKey period;
		// A missing watchlist or period falls back to 24 hours.
		if (watchlist == null || (period = watchlist.period) == null) {
			period = DrawingKey.HOURS_24;
		}
		WatchlistViewModel viewModel = this.repository;
		SortModes sort;
		// Custom order is forced while loadingFlow holds a value, and also when no watchlist or
		// sort is set.
		if (viewModel.loadingFlow.getValue() != null || watchlist == null || (sort = watchlist.sort) == null) {
			sort = SortModes.CUSTOM;
		}
		Iterable watchlistItems = quotes.items;
		Map tickers = quotes.tickers;
		ArrayList sortableRows = new ArrayList<>(IterableUtils.collectionSizeOrDefault(watchlistItems, 10));
		Iterator iterator = watchlistItems.iterator();
		Freshness current;
		Freshness old;
		while (true) {
			boolean hasNext = iterator.hasNext();
			// current and old are set on every pass, so they still hold their values after the
			// loop for the badge, hint, connection and status checks.
			current = Freshness.CURRENT;
			old = Freshness.OLD;
			if (!hasNext) {
				break;
			}
			WatchlistItem item = (WatchlistItem) iterator.next();
			String key = item.key;
			MarketState state = (MarketState) tickers.get(new MarketKey(key));
			Ticker ticker;
			if (state != null) {
				ticker = state.ticker;
			} else {
				ticker = null;
			}
			Sparkline sparkline = (Sparkline) quotes.sparks.get(new MarketKey(key));
			if (sparkline != null) {
				Double tickerPrice;
				if (ticker != null) {
					tickerPrice = ticker.price;
				} else {
					tickerPrice = null;
				}
				float[] points = sparkline.points;
				// Move the last point of a live sparkline to the latest ticker price.
				if (tickerPrice != null && sparkline.live && (points.length >= 2 && !Checks.areEqualDoubles(sparkline.lastValue, tickerPrice))) {
					// The copy leaves the sparkline's own array unchanged.
					float[] updated = Arrays.copyOf(points, points.length);
					updated[updated.length - 1] = (float) tickerPrice.doubleValue();
					Double high = sparkline.high;
					Double newHigh;
					// A null high or low stays null instead of taking the price.
					if (high != null) {
						double highValue = high;
						double latest = tickerPrice;
						if (highValue < latest) {
							highValue = latest;
						}
						newHigh = highValue;
					} else {
						newHigh = null;
					}
					Double low = sparkline.low;
					Double newLow;
					if (low != null) {
						double lowValue = low;
						double latest = tickerPrice;
						if (lowValue > latest) {
							lowValue = latest;
						}
						newLow = lowValue;
					} else {
						newLow = null;
					}
					sparkline = Sparkline.copy(sparkline, updated, null, tickerPrice, newHigh, newLow, null, null, false, 994);
				}
			} else {
				sparkline = null;
			}
			Market market = (Market) quotes.markets.get(new MarketKey(key));
			int decimals;
			if (market != null) {
				decimals = market.pricePrecision;
			} else {
				// Without market data, the price, high and low are shown with 2 decimals.
				decimals = 2;
			}
			QuoteMetrics metrics = QuoteMath.computeMetrics(period, ticker, sparkline);
			Double price = metrics.price;
			Double changePercent = metrics.changePercent;
			long id = item.id;
			String pairKey = item.key;
			// The symbol is the upper-cased prefix of the parsed key; pair is the text after ':',
			// or the whole key when there is no ':'.
			String symbol = MarketKey.parse(pairKey).prefix.toUpperCase(Locale.ROOT);
			String pair = StringUtils.substringAfter(':', key, key);
			String priceText = price != null ? Money.format(price.doubleValue(), decimals) : null;
			String changePercentText;
			if (changePercent != null) {
				double value = changePercent.doubleValue();
				changePercentText = Money.formatSignedPercent(value);
			} else {
				changePercentText = null;
			}
			Double change = metrics.change;
			String changeText;
			// Math.abs(x) <= Double.MAX_VALUE is false for NaN and infinities.
			if (change != null && changePercent != null && Math.abs(changePercent.doubleValue()) <= Double.MAX_VALUE) {
				double value = change;
				double abs = Math.abs(value);
				String signedChange;
				if (abs <= Double.MAX_VALUE) {
					// The scale is the market precision clamped to 0..10 and rounded half-up. For
					// example, change 1.005 at 2 decimals gives +1.01, and then " (x%)" is
					// appended.
					int scale = RangeUtils.coerceIn(decimals, 0, 10);
					BigDecimal decimal = BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP);
					String plain = decimal.abs().toPlainString();
					String grouped = Money.addGrouping(plain);
					// A change that rounds to zero gets no sign.
					signedChange = (decimal.signum() > 0 ? "+" : decimal.signum() < 0 ? "-" : "").concat(grouped);
				} else {
					// An infinite or NaN change gets the dash, which then leaves changeText null.
					signedChange = "\u2014";
				}
				if (!signedChange.equals("\u2014")) {
					String percent = Money.format(Math.abs(changePercent.doubleValue()), 2);
					changeText = new StringBuilder(signedChange).append(" (").append(percent).append("%)").toString();
				} else {
					changeText = null;
				}
			} else {
				changeText = null;
			}
			Number dayHigh = metrics.high;
			String highText = dayHigh != null ? Money.format(dayHigh.doubleValue(), decimals) : null;
			Number dayLow = metrics.low;
			String lowText = dayLow != null ? Money.format(dayLow.doubleValue(), decimals) : null;
			Number volume = metrics.volume;
			String volumeText = volume != null ? Money.formatCompact(volume.doubleValue()) : null;
			// A missing percent counts as positive.
			boolean positive = (changePercent != null ? changePercent.doubleValue() : 0.0) >= 0.0;
			float[] chartPoints;
			// A sparkline with fewer than two points gives no chart.
			if (sparkline == null || (chartPoints = sparkline.points) == null || chartPoints.length < 2) {
				chartPoints = null;
			}
			Long updatedAt = item.accentColor;
			VerificationStatus verified = VerificationStatus.VERIFIED;
			// Badge priority: No data when there is no price, then Old, then Cached for any other
			// non-current freshness including no state, then History for an unverified sparkline,
			// otherwise none.
			String badge = price == null ? "No data"
					: (state != null ? state.freshness : null) == old ? "Old"
					: (state != null ? state.freshness : null) != current ? "Cached" : sparkline != null && sparkline.verification != verified ? "History" : null;
			Freshness freshness;
			if (state != null) {
				freshness = state.freshness;
			} else {
				freshness = null;
			}
			int mapped;
			if (freshness == null) {
				mapped = -1;
			} else {
				mapped = WatchlistWhenMappings.$SwitchMap$unnamed$PriceFreshness[freshness.ordinal()];
			}
			// A mapped value of 1 gives the ten-minute warning and 2 gives no freshness note. Any
			// other value, including -1 for no state, gives the saved-data note. The
			// unverified-history note is added when it applies, and the parts are joined with ".
			// ".
			String hint = CollectionsKt2.joinToString(ListBuilders.listOfNotNull(new String[]{mapped != 1
					? mapped != 2 ? "Showing saved data until a price is confirmed" : null
					: "Price has not been confirmed for at least ten minutes",
					sparkline != null && sparkline.verification != verified ? "History is not yet verified" : null}), ". ", null, null, null, 62);
			TileUiState row = new TileUiState(id, pairKey, symbol, pair, priceText, changePercentText, changeText, highText, lowText, volumeText, positive, chartPoints, updatedAt, badge, hint);
			sortableRows.add(new SortableRow(item, price, changePercent, row));
		}
		int ordinal = sort.ordinal();
		Comparator comparator;
		// Ordinals 0 to 4 each pick a comparator; any other ordinal reports that no branch matched
		// and returns null.
		if (ordinal != 0) {
			if (ordinal != 1) {
				if (ordinal != 2) {
					if (ordinal != 3) {
						if (ordinal != 4) {
							WhenErrors.noBranchMatched();
							return null;
						}
						ValueSelector selector = new ValueSelector(21);
						comparator = new SelectorComparator(3, selector);
					} else {
						ValueSelector selector = new ValueSelector(20);
						comparator = new SelectorComparator(2, selector);
					}
				} else {
					comparator = Comparisons.compareBy(new RowSelector(2), new RowSelector(3), new RowSelector(4));
				}
			} else {
				comparator = Comparisons.compareBy(new KeySelector(29), new RowSelector(0), new RowSelector(1));
			}
		} else {
			comparator = Comparisons.compareBy(new KeySelector(26), new KeySelector(28));
		}
		Iterable sorted = CollectionsKt2.sortedWith(sortableRows, comparator);
		ArrayList rows = new ArrayList<>(IterableUtils.collectionSizeOrDefault(sorted, 10));
		for (SortableRow sortable : (Iterable<SortableRow>) sorted) {
			rows.add(sortable.row);
		}
		Long watchlistId;
		if (watchlist != null) {
			long id = watchlist.id;
			watchlistId = new Long(id);
		} else {
			watchlistId = null;
		}
		TileSize tileSize;
		if (watchlist == null || (tileSize = watchlist.tileSize) == null) {
			tileSize = TileSize.SMALL;
		}
		// LIVE if any ticker state is current; having no states at all, or none current, gives
		// CONNECTING.
		Iterable states = (Iterable) tickers.values();
		ConnectionStatus connection;
		connectionCheck: {
			noneCurrent: {
				if (!(states instanceof Collection) || !((Collection) states).isEmpty()) {
					Iterator stateIterator = states.iterator();
					do {
						if (!stateIterator.hasNext()) {
							break noneCurrent;
						}
					} while (((MarketState) stateIterator.next()).freshness != current);
					connection = ConnectionStatus.LIVE;
					break connectionCheck;
				}
			}
			connection = ConnectionStatus.CONNECTING;
		}
		List allItems = quotes.items;
		String statusMessage;
		statusCheck: {
			if (!allItems.isEmpty()) {
				// Only items that have a ticker state are counted, but failures are compared with
				// the full item count.
				ArrayList itemStates = new ArrayList<>();
				Iterator itemIterator = allItems.iterator();
				while (itemIterator.hasNext()) {
					String itemKey = ((WatchlistItem) itemIterator.next()).key;
					MarketState itemState = (MarketState) tickers.get(new MarketKey(itemKey));
					if (itemState != null) {
						itemStates.add(itemState);
					}
				}
				int failedCount;
				if (itemStates.isEmpty()) {
					failedCount = 0;
				} else {
					int size = itemStates.size();
					failedCount = 0;
					int index = 0;
					while (index < size) {
						Object element = itemStates.get(index);
						index++;
						// The check for a negative value catches int overflow of the count.
						if (((MarketState) element).failure != null && ++failedCount < 0) {
							throw new ArithmeticException("Count overflow has happened.");
						}
					}
				}
				// For example, 3 items with 2 states that both failed gives 2 < 3 and the partial
				// message; a failure on every item gives the unavailable message.
				if (failedCount > 0 && failedCount < allItems.size()) {
					statusMessage = "Some pairs could not refresh. Saved prices remain available.";
				} else if (failedCount > 0) {
					statusMessage = "Refresh is unavailable. Saved prices remain available.";
				} else {
					noneOld: {
						// With no failures, any old state gives the not-updated message.
						if (!itemStates.isEmpty()) {
							int size = itemStates.size();
							int index = 0;
							Object element;
							do {
								if (index >= size) {
									break noneOld;
								}
								element = itemStates.get(index);
								index++;
							} while (((MarketState) element).freshness != old);
							statusMessage = "Some prices have not updated recently.";
							break statusCheck;
						}
					}
					noneConfirmed: {
						// The message is cleared once any state is neither cached nor missing;
						// otherwise, including when no item has a state, it waits for confirmed
						// prices.
						if (!itemStates.isEmpty() && !itemStates.isEmpty()) {
							int size = itemStates.size();
							int index = 0;
							Freshness itemFreshness;
							do {
								if (index >= size) {
									break noneConfirmed;
								}
								Object element = itemStates.get(index);
								index++;
								itemFreshness = ((MarketState) element).freshness;
							} while (itemFreshness == Freshness.CACHED || itemFreshness == Freshness.MISSING);
							statusMessage = null;
							break statusCheck;
						}
					}
					statusMessage = "Waiting for confirmed prices.";
				}
			} else {
				statusMessage = null;
			}
		}
		boolean selectionMode = settings.selectionMode;
		Set selectedIds = settings.selectedIds;
		// Drop selected ids that no longer have a visible row.
		pruneSelection: {
			// The visible-id set is built only when something is selected. The intersection is
			// written back to selectedIdsFlow only when some selected id has no row.
			if (!selectedIds.isEmpty()) {
				HashSet visibleIds = new HashSet<>(rows.size());
				int size = rows.size();
				int index = 0;
				while (index < size) {
					Object element = rows.get(index);
					index++;
					visibleIds.add(((TileUiState) element).itemId);
				}
				Iterable selection = (Iterable) selectedIds;
				if (!(selection instanceof Collection) || !((Collection) selection).isEmpty()) {
					Iterator selectionIterator = selection.iterator();
					do {
						if (!selectionIterator.hasNext()) {
							break pruneSelection;
						}
					} while (visibleIds.contains(((Number) selectionIterator.next()).longValue()));
					selectedIds = CollectionsKt2.intersect((Collection) selection, visibleIds);
					MutableStateFlow selectedIdsFlow = viewModel.selectedIdsFlow;
					selectedIdsFlow.setValue(selectedIds);
				}
			}
		}
		Map extras = settings.extras;
		// extras and selectionMode pass through unchanged.
		return new WatchlistUiState(items, watchlistId, period, tileSize, sort, rows, connection, statusMessage, selectionMode, selectedIds, extras);
	}

}
