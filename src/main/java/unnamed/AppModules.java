package unnamed;

import androidx.work.ListenableWorker;

import com.rallato.tabgreater.core.data.db.TabGreaterDatabase;
import com.rallato.tabgreater.core.live.WidgetRefreshWorker;
import com.rallato.tabgreater.feature.chart.ChartStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.dsl.DefinitionBindingKt;
import org.koin.dsl.ModuleDSLKt;

/**
 * The app's core Koin module as ModuleLambda kind 5 declares it, on Koin's Module, for the classes
 * that are in the build (ModuleLambda itself is left out: it also registers classes the first
 * commit lacks), and the definitions the app resolves that no module of the first commit registers.
 * The adapter and view-model module and the chart module are the first commit's own (ModuleSetup
 * kinds 9 and 24).
 */
public final class AppModules implements Function1<Module, Unit> {
    public final int kind;

    public AppModules(int kind) {
        this.kind = kind;
    }

    /** The modules Koin starts with. */
    public static List<Module> all() {
        return Arrays.asList(ModuleDSLKt.module(false, new AppModules(5)), jy1.module(new ModuleSetup(9)), jy1.module(new ModuleSetup(24)));
    }

    @Override
    public final Unit invoke(Module container) {
        container.getClass();
        StringQualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind factory = Kind.Singleton;
        // Every binding uses the same qualifier and the Singleton kind. CoroutineScope is the
        // only one with a named qualifier.
        container.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(TabGreaterDatabase.class), null, new CoreDefinitions(7), factory, new ArrayList())));
        container.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(WatchlistDao.class), null, new dh(29), factory, new ArrayList())));
        container.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(WatchlistItemDao.class), null, new CoreDefinitions(0), factory, new ArrayList())));
        container.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(MarketDao.class), null, new CoreDefinitions(1), factory, new ArrayList())));
        container.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(CandleDao.class), null, new CoreDefinitions(2), factory, new ArrayList())));
        container.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(TickerSnapshotDao.class), null, new CoreDefinitions(3), factory, new ArrayList())));
        container.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(ChartDrawingDao.class), null, new CoreDefinitions(4), factory, new ArrayList())));
        container.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(TransactionRunner.class), null, new CoreDefinitions(6), factory, new ArrayList())));
        container.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(CoroutineScope.class), ta0.a, new CoreDefinitions(8), factory, new ArrayList())));
        container.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, new CoreDefinitions(9), factory, new ArrayList())));
        container.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(EntryRegistry.class), null, new CoreDefinitions(10), factory, new ArrayList())));
        container.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(ContextStore.class), null, new CoreDefinitions(11), factory, new ArrayList())));
        container.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(CoinMarketsClient.class), null, new CoreDefinitions(12), factory, new ArrayList())));
        container.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(CoinMarketsRepository.class), null, new CoreDefinitions(13), factory, new ArrayList())));
        container.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(WatchlistRepository.class), null, new CoreDefinitions(14), factory, new ArrayList())));
        container.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(MarketRepository.class), null, new CoreDefinitions(15), factory, new ArrayList())));
        container.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(CacheMaintenance.class), null, new dh(28), factory, new ArrayList())));
        // Resolved by the widget receiver, registered by no module of the first commit.
        container.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(WatchlistRepository2.class), null, new dh(30), factory, new ArrayList())));
        // The chart's settings, resolved by the chart repository, registered by no module of the first commit.
        container.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(ChartStore.class), null, new dh(33), factory, new ArrayList())));
        // Resolved by the view models, registered by no module of the first commit.
        container.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(Preferences.class), null, new dh(31), factory, new ArrayList())));
        container.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(TickerRepository.class), null, new dh(32), factory, new ArrayList())));
        // The chart's view model (its market key the parameter), resolved by the chart screen, registered
        // by no module of the first commit.
        container.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(ChartViewModel.class), null, new dh(8), Kind.Factory, new ArrayList())));
        // The widgets, their refresh and configuration, resolved by the widget's classes and the live
        // service, registered by no module of the first commit.
        container.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(WidgetRepository.class), null, new dh(34), factory, new ArrayList())));
        container.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(SparklineRepository.class), null, new dh(35), factory, new ArrayList())));
        container.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(WidgetTickerRepository.class), null, new dh(36), factory, new ArrayList())));
        container.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(TickerSourceImpl.class), null, new dh(37), factory, new ArrayList())));
        // The worker as DispatchingFunction kind 11 registers it: Factory kind, qualified by its own
        // class, bound as ListenableWorker, the type Koin's worker factory asks for.
        KClass<?> worker = Reflection.getOrCreateKotlinClass(WidgetRefreshWorker.class);
        FactoryInstanceFactory workerFactory = new FactoryInstanceFactory(new BeanDefinition(qualifier, worker, new TypeQualifier(worker), new dh(38), Kind.Factory, new ArrayList()));
        container.indexPrimaryType(workerFactory);
        DefinitionBindingKt.bind(new KoinDefinition(container, workerFactory), Reflection.getOrCreateKotlinClass(ListenableWorker.class));
        return Unit.INSTANCE;
    }
}
