/*
 * A single two-argument function whose mode picks the body. Most modes are dependency factories
 * that resolve collaborators from a Scope and build app objects such as DAOs, the database, the
 * HTTP client and repositories. Other modes complete a coroutine job, compose content, set style
 * fields or build key descriptors. The AppDefinitions(int) constructor fixes mode 19, while
 * AppDefinitions(int, byte) keeps the given mode. invoke casts both arguments to the types the
 * chosen mode expects, so a mismatched argument throws ClassCastException.
 */
package unnamed;

import android.content.Context;

import com.rallato.tabgreater.core.data.db.TabGreaterDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import kotlin.Unit;

public final class AppDefinitions implements BinaryFunction {
    /**
     * Selects the branch of invoke; any value outside 0 to 28 falls to the default branch, which
     * builds the ticker repository.
     */
    public final int mode;

    // The argument is ignored; this constructor always selects case 19.
    public AppDefinitions(int kind) {
        this.mode = 19;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (mode) {
            case 0: {
                Scope single = (Scope) p0;
                ParameterStore it = (ParameterStore) p1;
                // In the factory branches the getClass calls only force a NullPointerException on
                // a null scope or parameters; the ParameterStore is not read otherwise.
                single.getClass();
                it.getClass();
                // Each DAO branch fetches the database object from the scope and returns one of
                // its DAOs, so every DAO depends on whatever the scope returns for the database
                // type.
                return ((TabGreaterDatabase) single.get(xl2.a(TabGreaterDatabase.class), null, null)).getWatchlistItemDao();
            }
            case 1: {
                Scope single = (Scope) p0;
                ParameterStore it = (ParameterStore) p1;
                single.getClass();
                it.getClass();
                return ((TabGreaterDatabase) single.get(xl2.a(TabGreaterDatabase.class), null, null)).getMarketDao();
            }
            case 2: {
                Scope single = (Scope) p0;
                ParameterStore it = (ParameterStore) p1;
                single.getClass();
                it.getClass();
                return ((TabGreaterDatabase) single.get(xl2.a(TabGreaterDatabase.class), null, null)).getCandleDao();
            }
            case 3: {
                Scope single = (Scope) p0;
                ParameterStore it = (ParameterStore) p1;
                single.getClass();
                it.getClass();
                return ((TabGreaterDatabase) single.get(xl2.a(TabGreaterDatabase.class), null, null)).getTickerSnapshotDao();
            }
            case 4: {
                Scope single = (Scope) p0;
                ParameterStore it = (ParameterStore) p1;
                single.getClass();
                it.getClass();
                return ((TabGreaterDatabase) single.get(xl2.a(TabGreaterDatabase.class), null, null)).getChartDrawingDao();
            }
            case 5: {
                Scope single = (Scope) p0;
                ParameterStore it = (ParameterStore) p1;
                single.getClass();
                it.getClass();
                Context context = ScopeUtils.androidContext(single);
                return new Resumer(context);
            }
            case 6: {
                Scope single = (Scope) p0;
                ParameterStore it = (ParameterStore) p1;
                single.getClass();
                it.getClass();
                return new SettingsStore((TabGreaterDatabase) single.get(xl2.a(TabGreaterDatabase.class), null, null));
            }
            case 7: {
                Scope single = (Scope) p0;
                ParameterStore it = (ParameterStore) p1;
                single.getClass();
                it.getClass();
                TabGreaterDatabase.Companion.getClass();
                Context context = ScopeUtils.androidContext(single);
                // Using the application context keeps the database from holding a reference to a
                // shorter-lived context.
                Context ctx = context.getApplicationContext();
                ctx.getClass();
                DatabaseBuilder db = FlowBuilder.databaseBuilder(ctx, TabGreaterDatabase.class, "tabgreater.db");
                // Arrays.copyOf with length 2 passes the first two migrations; if the array holds
                // fewer, the copy is padded with nulls.
                db.addMigrations(Arrays.copyOf(Migrations.migrations, 2));
                db.n = true;
                db.o = true;
                db.p = true;
                TabGreaterDatabase tabGreaterDatabase = (TabGreaterDatabase) db.build();
                return tabGreaterDatabase;
            }
            case 8: {
                Scope single = (Scope) p0;
                ParameterStore it = (ParameterStore) p1;
                single.getClass();
                it.getClass();
                // The supervisor job keeps one failing child coroutine from cancelling the others
                // in this scope.
                return FlowUtils.coroutineScope(Cancellation.plus(SharedUtils.supervisorJob(), wf0.a));
            }
            case 9: {
                Scope single = (Scope) p0;
                ParameterStore it = (ParameterStore) p1;
                single.getClass();
                it.getClass();
                OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
                TimeUnit timeUnit = TimeUnit.SECONDS;
                timeUnit.getClass();
                // Connecting and reading each time out after 15 seconds.
                httpClientBuilder.connectTimeout(15L, timeUnit);
                httpClientBuilder.readTimeout(15L, timeUnit);
                TimeUnit timeUnit2 = TimeUnit.MILLISECONDS;
                timeUnit2.getClass();
                // In OkHttp a ping interval of 0 turns periodic pings off.
                httpClientBuilder.pingInterval(0L, timeUnit2);
                // Allows OkHttp to retry silently after connectivity failures.
                httpClientBuilder.retryOnConnectionFailure(true);
                // The stand-in setting (ExchangeHosts.PROPERTY) is read here, where the client is built.
                ExchangeHosts.redirect(httpClientBuilder);
                return new OkHttpClient(httpClientBuilder);
            }
            case 10: {
                Scope single = (Scope) p0;
                ParameterStore it = (ParameterStore) p1;
                single.getClass();
                it.getClass();
                // Collects every RegistryEntry binding in the scope, so EntryRegistry receives all
                // of them rather than a single one.
                ArrayList all = single.getAll(xl2.a(RegistryEntry.class));
                return new EntryRegistry(all);
            }
            case 11: {
                Scope single = (Scope) p0;
                ParameterStore it = (ParameterStore) p1;
                single.getClass();
                it.getClass();
                Context context = ScopeUtils.androidContext(single);
                return new ContextStore(context);
            }
            case 12: {
                Scope single = (Scope) p0;
                ParameterStore it = (ParameterStore) p1;
                single.getClass();
                it.getClass();
                return new CoinMarketsClient((OkHttpClient) single.get(xl2.a(OkHttpClient.class), null, null));
            }
            case 13: {
                Scope single = (Scope) p0;
                ParameterStore it = (ParameterStore) p1;
                single.getClass();
                it.getClass();
                return new CoinMarketsRepository((ContextStore) single.get(xl2.a(ContextStore.class), null, null), (CoinMarketsClient) single.get(xl2.a(CoinMarketsClient.class), null, null));
            }
            case 14: {
                Scope single = (Scope) p0;
                ParameterStore it = (ParameterStore) p1;
                single.getClass();
                it.getClass();
                return new WatchlistRepository((WatchlistDao) single.get(xl2.a(WatchlistDao.class), null, null), (WatchlistItemDao) single.get(xl2.a(WatchlistItemDao.class), null, null), (SettingsStore) single.get(xl2.a(SettingsStore.class), null, null));
            }
            case 15: {
                Scope single = (Scope) p0;
                ParameterStore it = (ParameterStore) p1;
                single.getClass();
                it.getClass();
                Context context = ScopeUtils.androidContext(single);
                // MarketRepository gets a file source over the app's own installed APK, whose path
                // comes from ApplicationInfo.sourceDir.
                String sourceDir = context.getApplicationInfo().sourceDir;
                return new MarketRepository((MarketSource) single.get(xl2.a(MarketSource.class), null, null), (EntryRegistry) single.get(xl2.a(EntryRegistry.class), null, null), new ApkFileSource(new File(sourceDir), 0));
            }
            case 16: {
                Scope single = (Scope) p0;
                ParameterStore it = (ParameterStore) p1;
                single.getClass();
                it.getClass();
                return new ContentObserverSource((ObserverTarget) single.get(xl2.a(ObserverTarget.class), null, null), (SharedService) single.get(xl2.a(SharedService.class), null, null), (EntryRegistry) single.get(xl2.a(EntryRegistry.class), null, null));
            }
            case 17: {
                UpdateMessage $this$doOnCompletion = (UpdateMessage) p0;
                Throwable it = (Throwable) p1;
                $this$doOnCompletion.getClass();
                ((JobImpl) $this$doOnCompletion.ack).makeCompleting(new CompletedFailure(it == null
                        ? new CancellationException("DataStore scope was cancelled before updateData could complete")
                        : it, false));
                return Unit.INSTANCE;
            }
            case 18: {
                // Passes both arguments to Objects2.merge and returns its result unchanged.
                return Objects2.merge(p0, p1);
            }
            case 19: {
                by0 $composer = (by0) p0;
                ((Integer) p1).getClass();
                // Composes content with RecomposeFlags.update(1); the Integer argument is only
                // null-checked.
                CoroutineUtils.content(RecomposeFlags.update(1), $composer);
                return Unit.INSTANCE;
            }
            case 20: {
                StyleProperties $this$set = (StyleProperties) p0;
                StyleValue it = (StyleValue) p1;
                // Cases 20 to 24 each store the second argument, or a value taken from it, into
                // one StyleProperties field and return Unit.
                $this$set.b = it;
                return Unit.INSTANCE;
            }
            case 21: {
                StyleProperties $this$set = (StyleProperties) p0;
                StyleSource it = (StyleSource) p1;
                $this$set.a = it;
                return Unit.INSTANCE;
            }
            case 22: {
                StyleProperties $this$set = (StyleProperties) p0;
                $this$set.d = ((BoxedStyle) p1).value;
                return Unit.INSTANCE;
            }
            case 23: {
                StyleProperties $this$set = (StyleProperties) p0;
                Object obj = p1;
                // Only a null value is accepted here; any non-null value reaches Assertions.fail,
                // and the branch then returns null.
                if (obj == null) {
                    $this$set.getClass();
                    return Unit.INSTANCE;
                }
                Assertions.fail();
                return null;
            }
            case 24: {
                StyleProperties $this$set = (StyleProperties) p0;
                Float it = (Float) p1;
                $this$set.c = it;
                return Unit.INSTANCE;
            }
            case 25: {
                ParentDataScope $this$CustomParentDataModifier = (ParentDataScope) p0;
                ((Integer) p1).getClass();
                // Apart from the null check, both arguments are ignored and the result is always a
                // parent-data value of 1.
                return new ParentDataValue(1L);
            }
            case 26: {
                KeyDescriptorScope $this$KeyDescriptor = (KeyDescriptorScope) p0;
                Integer[] integers = new Integer[2];
                IntervalItem item = (IntervalItem) p1;
                // Builds a two-item key from the h() values of item.d.b and item.d.c; case 27 does
                // the same through entry.e.
                integers[0] = item.d.b.h();
                integers[1] = item.d.c.h();
                return EmptySerializers.of(integers);
            }
            case 27: {
                KeyDescriptorScope $this$KeyDescriptor = (KeyDescriptorScope) p0;
                Integer[] integers = new Integer[2];
                IntervalEntry entry = (IntervalEntry) p1;
                integers[0] = entry.e.b.h();
                integers[1] = entry.e.c.h();
                return EmptySerializers.of(integers);
            }
            case 28: {
                KeyDescriptorScope $this$KeyDescriptor = (KeyDescriptorScope) p0;
                Map fields = ((FieldSource) p1).fields();
                // An empty field map yields null; a non-empty one is returned as is.
                return fields.isEmpty() ? null : fields;
            }
            default: {
                Scope single = (Scope) p0;
                ParameterStore it = (ParameterStore) p1;
                single.getClass();
                it.getClass();
                TickerFeed tickerFeed = (TickerFeed) single.get(xl2.a(TickerFeed.class), null, null);
                SharedService sharedService = (SharedService) single.get(xl2.a(SharedService.class), null, null);
                EntryRegistry registry = (EntryRegistry) single.get(xl2.a(EntryRegistry.class), null, null);
                NamedQualifier qualifier = Qualifiers.primary;
                // Only the dispatcher lookup passes a qualifier, Qualifiers.primary; the other
                // three lookups resolve by type alone.
                WorkDispatcher dispatcher = (WorkDispatcher) single.get(xl2.a(WorkDispatcher.class), null, qualifier);
                return new TickerRepository(tickerFeed, sharedService, registry, dispatcher);
            }
        }
    }

    /**
     * The marker byte is unused; it only tells this constructor, which keeps the given mode, apart
     * from the single-int one.
     */
    public AppDefinitions(int mode, byte marker) {
        this.mode = mode;
    }
}
