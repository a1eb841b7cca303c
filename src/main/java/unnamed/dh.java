package unnamed;

import android.util.Log;

import com.rallato.tabgreater.core.data.db.TabGreaterDatabase;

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
 * kucoin, mexc), 28 the cache maintenance, 29 the watchlists' DAO; from 30 on, the definitions of
 * classes the app resolves from Koin that no module of the first commit registers (30 the widget
 * configurations).
 */
public final class dh implements Function2<Scope, ParametersHolder, Object> {
    public final int kind;

    public dh(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Scope single, ParametersHolder it) {
        single.getClass();
        it.getClass();
        switch (kind) {
            case 0:
                return new BinanceClient(http(single), appScope(single), logger("binance"));
            case 2:
                return new KrakenClient(http(single), appScope(single), logger("kraken"));
            case 3:
                return new KuCoinClient(http(single), appScope(single), logger("kucoin"));
            case 28: {
                WatchlistRepository repository = (WatchlistRepository) single.get(Reflection.getOrCreateKotlinClass(WatchlistRepository.class), null, null);
                return new CacheMaintenance(repository, (CandleDao) single.get(Reflection.getOrCreateKotlinClass(CandleDao.class), null, null), (TickerSnapshotDao) single.get(Reflection.getOrCreateKotlinClass(TickerSnapshotDao.class), null, null), appScope(single), repository.observeMarketKeys());
            }
            case 30:
                return new WatchlistRepository2(ModuleExtKt.androidContext(single));
            default:
                return ((TabGreaterDatabase) single.get(Reflection.getOrCreateKotlinClass(TabGreaterDatabase.class), null, null)).getWatchlistDao();
        }
    }

    private static OkHttpClient http(Scope scope) {
        return (OkHttpClient) scope.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, null);
    }

    private static CoroutineScope appScope(Scope scope) {
        return (CoroutineScope) scope.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), ta0.a, null);
    }

    /** An adapter's log sink: each line goes to the log under the exchange's name. */
    private static Function1<String, Unit> logger(String tag) {
        return message -> {
            Log.i(tag, message);
            return Unit.INSTANCE;
        };
    }
}
