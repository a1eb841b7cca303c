/*
 * A Koin definition function that builds one dependency per instance, picked by mode, from the
 * Koin scope it is given. Cases 0 to 4 and 6 take the database that case 7 builds. Cases 12 to 14
 * and the default take objects from other cases: the HTTP client, the store, DAOs and the
 * registry. So each get only works when those types are registered in the same scope. Mode 5, and
 * any mode not listed, falls to the default and builds a MarketRepository.
 */
package unnamed;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.rallato.tabgreater.core.data.db.TabGreaterDatabase;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import okhttp3.OkHttpClient;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * The core module's definitions, the Scope cases of AppDefinitions (its modes as the core module
 * numbers them) on Koin's Scope and ParametersHolder. AppDefinitions itself merges them with
 * unrelated callbacks whose classes are not in the build.
 */
public final class CoreDefinitions implements Function2<Scope, ParametersHolder, Object> {
    /**
     * Fixed at construction, so each definition always builds the same kind of object.
     */
    public final int mode;

    public CoreDefinitions(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Scope single, ParametersHolder it) {
        // Calling getClass on both arguments makes a null scope or parameters fail here with a
        // NullPointerException before any case runs.
        single.getClass();
        it.getClass();
        switch (mode) {
            // Cases 0-4 each fetch the shared TabGreaterDatabase from the scope (case 7).
            case 0:
                return ((TabGreaterDatabase) single.get(Reflection.getOrCreateKotlinClass(TabGreaterDatabase.class), null, null)).getWatchlistItemDao();
            case 1:
                return ((TabGreaterDatabase) single.get(Reflection.getOrCreateKotlinClass(TabGreaterDatabase.class), null, null)).getMarketDao();
            case 2:
                return ((TabGreaterDatabase) single.get(Reflection.getOrCreateKotlinClass(TabGreaterDatabase.class), null, null)).getCandleDao();
            case 3:
                return ((TabGreaterDatabase) single.get(Reflection.getOrCreateKotlinClass(TabGreaterDatabase.class), null, null)).getTickerSnapshotDao();
            case 4:
                return ((TabGreaterDatabase) single.get(Reflection.getOrCreateKotlinClass(TabGreaterDatabase.class), null, null)).getChartDrawingDao();
            case 6:
                return new TransactionRunner((TabGreaterDatabase) single.get(Reflection.getOrCreateKotlinClass(TabGreaterDatabase.class), null, null));
            case 7: {
                Context context = ModuleExtKt.androidContext(single);
                // The application context ties the database to the app's lifetime rather than to
                // whatever component resolved it first.
                Context ctx = context.getApplicationContext();
                ctx.getClass();
                RoomDatabase.Builder db = Room.databaseBuilder(ctx, TabGreaterDatabase.class, "tabgreater.db");
                // Only the first two entries of Migrations.migrations are registered with Room.
                db.addMigrations(Arrays.copyOf(Migrations.migrations, 2));
                // A schema downgrade wipes and recreates the database instead of making Room throw
                // on open.
                db.fallbackToDestructiveMigrationOnDowngrade(true);
                return (TabGreaterDatabase) db.build();
            }
            case 8:
                // SupervisorJob keeps a failing child coroutine from cancelling its siblings or
                // the scope itself, and the work runs on the Default dispatcher.
                return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
            case 9: {
                OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
                TimeUnit timeUnit = TimeUnit.SECONDS;
                // Connect and read each give up after 15 seconds.
                httpClientBuilder.connectTimeout(15L, timeUnit);
                httpClientBuilder.readTimeout(15L, timeUnit);
                // An interval of 0 turns off OkHttp's automatic web socket pings.
                httpClientBuilder.pingInterval(0L, TimeUnit.MILLISECONDS);
                // OkHttp may retry a request silently when a connection fails.
                httpClientBuilder.retryOnConnectionFailure(true);
                // The stand-in setting (ExchangeHosts.PROPERTY) is read here, where the client is built.
                ExchangeHosts.redirect(httpClientBuilder);
                return new OkHttpClient(httpClientBuilder);
            }
            case 10: {
                // Every exchange adapter definition in the scope is collected. An empty result is
                // still passed to EntryRegistry as it is.
                List all = single.getAll(Reflection.getOrCreateKotlinClass(ExchangeAdapter.class));
                return new EntryRegistry(all);
            }
            case 11:
                return new ContextStore(ModuleExtKt.androidContext(single));
            case 12:
                return new CoinMarketsClient((OkHttpClient) single.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, null));
            case 13:
                return new CoinMarketsRepository((ContextStore) single.get(Reflection.getOrCreateKotlinClass(ContextStore.class), null, null), (CoinMarketsClient) single.get(Reflection.getOrCreateKotlinClass(CoinMarketsClient.class), null, null));
            case 14:
                return new WatchlistRepository((WatchlistDao) single.get(Reflection.getOrCreateKotlinClass(WatchlistDao.class), null, null), (WatchlistItemDao) single.get(Reflection.getOrCreateKotlinClass(WatchlistItemDao.class), null, null), (TransactionRunner) single.get(Reflection.getOrCreateKotlinClass(TransactionRunner.class), null, null));
            // This branch handles mode 5 as well as every unlisted value.
            default: {
                Context context = ModuleExtKt.androidContext(single);
                // sourceDir is the file path of the installed APK, which ApkFileSource is given as
                // a File.
                String sourceDir = context.getApplicationInfo().sourceDir;
                return new MarketRepository((MarketDao) single.get(Reflection.getOrCreateKotlinClass(MarketDao.class), null, null), (EntryRegistry) single.get(Reflection.getOrCreateKotlinClass(EntryRegistry.class), null, null), new ApkFileSource(new File(sourceDir), 0));
            }
        }
    }
}
