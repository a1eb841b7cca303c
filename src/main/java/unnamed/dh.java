/*
 * Koin calls invoke with the resolving scope and the definition's parameters, and the switch on
 * kind picks which object to build. Every dependency is fetched from that same scope, so Koin's
 * own definitions decide how long each one lives. Shared helpers fetch the HTTP client, the
 * qualified application coroutine scope, and the ticker, sparkline and market repositories, and
 * gather every registered exchange adapter into a map keyed by exchange. Kinds 6, 8 and 38 read
 * parameter 0, so they must be resolved with one supplied. Any kind without its own case falls to
 * the default and returns the watchlist DAO.
 */
package unnamed;

import android.util.Log;

import androidx.work.WorkerParameters;

import com.rallato.tabgreater.core.data.db.TabGreaterDatabase;
import com.rallato.tabgreater.core.live.WidgetRefreshWorker;
import com.rallato.tabgreater.feature.chart.ChartRepository;
import com.rallato.tabgreater.feature.chart.ChartRequestHandler;
import com.rallato.tabgreater.feature.chart.ChartStore;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definitions of the modules by kind: 0 to 4 the exchange adapters (binance, gate, kraken,
 * kucoin, mexc), 5 to 7 the view models of the watchlists, the search (its watchlist id the
 * parameter) and the settings, 8 the chart's (its market key the parameter), 10 the chart repository,
 * 11 the chart page's request handler, 28 the cache maintenance, 29 the watchlists' DAO; from 30 on, the
 * definitions of classes the app resolves from Koin that no module of the first commit registers
 * (30 the widget configurations, 31 the preferences, 32 the live prices, 33 the chart settings, 34 the
 * widgets, 35 their sparklines, 36 the widget preview's data, 37 the widget configuration's market
 * data); 38 the periodic widget refresh worker (its WorkerParameters the parameter), which the first
 * commit registers in DispatchingFunction kind 11.
 */
public final class dh implements Function2<Scope, ParametersHolder, Object> {
    public final int kind;

    public dh(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Scope single, ParametersHolder it) {
        // Calling getClass on both arguments throws NullPointerException on a null scope or holder
        // before any dependency is looked up.
        single.getClass();
        it.getClass();
        switch (kind) {
            case 0:
                // Each exchange adapter gets the same HTTP client and application scope from Koin,
                // plus a logger tagged with its own exchange name so its lines can be told apart
                // in the log.
                return new BinanceClient(http(single), appScope(single), logger("binance"));
            case 1:
                return new GateExchangeClient(http(single), appScope(single), logger("gate"));
            case 2:
                return new KrakenClient(http(single), appScope(single), logger("kraken"));
            case 3:
                return new KuCoinClient(http(single), appScope(single), logger("kucoin"));
            case 4:
                return new MexcExchange(http(single), appScope(single), logger("mexc"));
            case 5: {
                // Preferences is resolved once, and that single instance fills two constructor
                // parameters of the watchlist view model, so both roles share one preferences
                // object.
                Preferences preferences = (Preferences) single.get(Reflection.getOrCreateKotlinClass(Preferences.class), null, null);
                return new WatchlistViewModel((WatchlistRepository) single.get(Reflection.getOrCreateKotlinClass(WatchlistRepository.class), null, null), (MarketRepository) single.get(Reflection.getOrCreateKotlinClass(MarketRepository.class), null, null), preferences, (TickerRepository) single.get(Reflection.getOrCreateKotlinClass(TickerRepository.class), null, null), preferences);
            }
            case 6:
                // Parameter 0 is read as any Number and widened with longValue, so an Integer 7
                // arrives as the watchlist id 7L; a missing or non-numeric parameter throws during
                // resolution instead of producing a view model.
                return new MarketViewModel(((Number) it.get(0)).longValue(), (MarketRepository) single.get(Reflection.getOrCreateKotlinClass(MarketRepository.class), null, null), (WatchlistRepository) single.get(Reflection.getOrCreateKotlinClass(WatchlistRepository.class), null, null), (CoinMarketsRepository) single.get(Reflection.getOrCreateKotlinClass(CoinMarketsRepository.class), null, null));
            case 7:
                return new SettingsViewModel(ModuleExtKt.androidContext(single), (Preferences) single.get(Reflection.getOrCreateKotlinClass(Preferences.class), null, null), (WatchlistRepository) single.get(Reflection.getOrCreateKotlinClass(WatchlistRepository.class), null, null));
            case 8: {
                ChartRepository charts = (ChartRepository) single.get(Reflection.getOrCreateKotlinClass(ChartRepository.class), null, null);
                // The drawing state comes from the page the request handler serves.
                ChartRequestHandler handler = (ChartRequestHandler) single.get(Reflection.getOrCreateKotlinClass(ChartRequestHandler.class), null, null);
                // The market key must be a String at parameter 0; the drawings epoch is read from
                // the resolved handler here and passed in as a value, so the view model does not
                // receive the handler itself.
                return new ChartViewModel((String) it.get(0), charts, (WatchlistRepository) single.get(Reflection.getOrCreateKotlinClass(WatchlistRepository.class), null, null), (MarketRepository) single.get(Reflection.getOrCreateKotlinClass(MarketRepository.class), null, null), (Preferences) single.get(Reflection.getOrCreateKotlinClass(Preferences.class), null, null), (ChartStore) single.get(Reflection.getOrCreateKotlinClass(ChartStore.class), null, null), handler.getDrawingsEpoch());
            }
            case 10:
                // The clock goes in as a function reference, so the repository reads the current
                // wall time each time it calls it rather than a timestamp fixed when Koin built
                // it.
                return new ChartRepository((ChartStore) single.get(Reflection.getOrCreateKotlinClass(ChartStore.class), null, null), (ChartDrawingDao) single.get(Reflection.getOrCreateKotlinClass(ChartDrawingDao.class), null, null), adapters(single), System::currentTimeMillis);
            case 11:
                // The handler resolves ChartRepository through Koin, the same class kind 10
                // builds, and the chart view model of kind 8 resolves both.
                return new ChartRequestHandler(appScope(single), ChartEventSink.LOGCAT, (MarketRepository) single.get(Reflection.getOrCreateKotlinClass(MarketRepository.class), null, null), (ChartRepository) single.get(Reflection.getOrCreateKotlinClass(ChartRepository.class), null, null));
            case 28: {
                WatchlistRepository repository = (WatchlistRepository) single.get(Reflection.getOrCreateKotlinClass(WatchlistRepository.class), null, null);
                // One resolved repository serves as both the constructor argument and the source
                // of the market-key stream, so the maintenance task watches the keys of the very
                // repository it was given.
                return new CacheMaintenance(repository, (CandleDao) single.get(Reflection.getOrCreateKotlinClass(CandleDao.class), null, null), (TickerSnapshotDao) single.get(Reflection.getOrCreateKotlinClass(TickerSnapshotDao.class), null, null), appScope(single), repository.observeMarketKeys());
            }
            case 30:
                return new WatchlistRepository2(ModuleExtKt.androidContext(single));
            case 31:
                return new Preferences(ModuleExtKt.androidContext(single));
            case 32:
                return new TickerRepository(adapters(single), (MarketRepository) single.get(Reflection.getOrCreateKotlinClass(MarketRepository.class), null, null), (TickerSnapshotDao) single.get(Reflection.getOrCreateKotlinClass(TickerSnapshotDao.class), null, null), (CandleDao) single.get(Reflection.getOrCreateKotlinClass(CandleDao.class), null, null), 10_000L);
            case 33:
                return new ChartStore(ModuleExtKt.androidContext(single));
            case 34:
                // The widget repository takes WatchlistRepository2, the context-based store of
                // kind 30, rather than the WatchlistRepository the view models use, along with the
                // shared ticker, sparkline and market repositories.
                return new WidgetRepository(ModuleExtKt.androidContext(single), (WatchlistRepository2) single.get(Reflection.getOrCreateKotlinClass(WatchlistRepository2.class), null, null), tickers(single), sparklines(single), markets(single), System::currentTimeMillis);
            case 35:
                return new SparklineRepository(tickers(single), (CandleDao) single.get(Reflection.getOrCreateKotlinClass(CandleDao.class), null, null));
            case 36:
                return new WidgetTickerRepository(tickers(single), sparklines(single), markets(single));
            case 37:
                return new TickerSourceImpl(markets(single), (CoinMarketsRepository) single.get(Reflection.getOrCreateKotlinClass(CoinMarketsRepository.class), null, null), tickers(single));
            case 38:
                // WorkManager's WorkerParameters must be passed as parameter 0; resolving this
                // definition without it throws.
                return new WidgetRefreshWorker(ModuleExtKt.androidContext(single), (WorkerParameters) it.get(0), (WidgetRepository) single.get(Reflection.getOrCreateKotlinClass(WidgetRepository.class), null, null), tickers(single), sparklines(single));
            default:
                // Every kind without its own case lands here, 29 among them and also 9 and 12 to
                // 27, and returns the watchlist DAO of the resolved database.
                return ((TabGreaterDatabase) single.get(Reflection.getOrCreateKotlinClass(TabGreaterDatabase.class), null, null)).getWatchlistDao();
        }
    }

    /** The exchange adapters by the exchange each serves. */
    private static Map<ExchangeId, ExchangeAdapter> adapters(Scope scope) {
        // A LinkedHashMap keeps the order in which Koin returns the adapters. Each adapter is
        // keyed by the id it reports, so if two report the same exchange the later one replaces
        // the earlier; with binance and kraken adapters registered the map holds two entries, and
        // with none it is empty.
        Map<ExchangeId, ExchangeAdapter> adapters = new LinkedHashMap<>();
        for (Object adapter : scope.getAll(Reflection.getOrCreateKotlinClass(ExchangeAdapter.class))) {
            adapters.put(((ExchangeAdapter) adapter).getId(), (ExchangeAdapter) adapter);
        }
        return adapters;
    }

    private static TickerRepository tickers(Scope scope) {
        return (TickerRepository) scope.get(Reflection.getOrCreateKotlinClass(TickerRepository.class), null, null);
    }

    private static SparklineRepository sparklines(Scope scope) {
        return (SparklineRepository) scope.get(Reflection.getOrCreateKotlinClass(SparklineRepository.class), null, null);
    }

    private static MarketRepository markets(Scope scope) {
        return (MarketRepository) scope.get(Reflection.getOrCreateKotlinClass(MarketRepository.class), null, null);
    }

    private static OkHttpClient http(Scope scope) {
        return (OkHttpClient) scope.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, null);
    }

    private static CoroutineScope appScope(Scope scope) {
        // The lookup carries the ta0.a qualifier, so it finds that qualified CoroutineScope
        // definition and not an unqualified one.
        return (CoroutineScope) scope.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), ta0.a, null);
    }

    /** An adapter's log sink: each line goes to the log under the exchange's name. */
    private static Function1<String, Unit> logger(String tag) {
        // Each message is written at info level, with the exchange name passed to logger as the
        // tag.
        return message -> {
            Log.i(tag, message);
            return Unit.INSTANCE;
        };
    }
}
