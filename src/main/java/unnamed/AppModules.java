package unnamed;

import com.rallato.tabgreater.core.data.db.TabGreaterDatabase;
import com.rallato.tabgreater.feature.chart.ChartRepository;
import com.rallato.tabgreater.feature.chart.ChartRequestHandler;
import com.rallato.tabgreater.feature.chart.ChartStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.dsl.ModuleDSLKt;
import org.koin.ext.KClassExtKt;

/**
 * The app's Koin modules, declared as the merged module lambdas do (ModuleLambda kind 5 the core,
 * ModuleSetup kind 9 the exchange adapters and the view models) on Koin's Module, for the classes that are in the
 * build. Each kind fills the Module it is given.
 */
public final class AppModules implements Function1<Module, Unit> {
    public final int kind;

    public AppModules(int kind) {
        this.kind = kind;
    }

    /** The modules Koin starts with. */
    public static List<Module> all() {
        return Arrays.asList(ModuleDSLKt.module(false, new AppModules(5)), ModuleDSLKt.module(false, new AppModules(9)));
    }

    @Override
    public final Unit invoke(Module container) {
        container.getClass();
        StringQualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind factory = Kind.Singleton;
        if (kind == 5) {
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
            // The chart's repository and page handler (ModuleSetup kind 24), and its settings.
            container.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(ChartStore.class), null, new dh(33), factory, new ArrayList())));
            container.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(ChartRepository.class), null, new dh(10), factory, new ArrayList())));
            container.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(ChartRequestHandler.class), null, new dh(11), factory, new ArrayList())));
            // Resolved by the view models, registered by no module of the first commit.
            container.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(Preferences.class), null, new dh(31), factory, new ArrayList())));
            container.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(TickerRepository.class), null, new dh(32), factory, new ArrayList())));
            return Unit.INSTANCE;
        }
        // The adapters differ only in qualifier name and definition index. The qualifier keeps
        // their keys apart: "<type>:<qualifier>:<scope>", for example "<type>:binance:<scope>".
        Map definitions = container.getMappings();
        String[] names = {"binance", "gate", "kraken", "kucoin", "mexc"};
        for (int index = 0; index < names.length; index++) {
            Qualifier exchangeQualifier = new StringQualifier(names[index]);
            BeanDefinition bean = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(ExchangeAdapter.class), exchangeQualifier, new dh(index), factory, new ArrayList());
            SingleInstanceFactory instanceFactory = new SingleInstanceFactory(bean);
            container.indexPrimaryType(instanceFactory);
            KClass type = Reflection.getOrCreateKotlinClass(ExchangeAdapter.class);
            bean.getSecondaryTypes().add(type);
            definitions.put(KClassExtKt.getFullName(type) + ':' + exchangeQualifier.getValue() + ':' + qualifier, instanceFactory);
        }
        // The view models: the Factory kind, no qualifier, and not put into the mappings.
        Kind viewModels = Kind.Factory;
        container.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(WatchlistViewModel.class), null, new dh(5), viewModels, new ArrayList())));
        container.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(MarketViewModel.class), null, new dh(6), viewModels, new ArrayList())));
        container.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(SettingsViewModel.class), null, new dh(7), viewModels, new ArrayList())));
        container.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(ChartViewModel.class), null, new dh(8), viewModels, new ArrayList())));
        return Unit.INSTANCE;
    }
}
