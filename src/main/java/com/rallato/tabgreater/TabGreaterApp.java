package com.rallato.tabgreater;

import android.app.Application;
import android.util.Log;

import unnamed.AppCompanion;
import unnamed.CacheMaintenance;
import unnamed.Cancellation;
import unnamed.CoroutineUtils;
import org.koin.core.error.KoinApplicationAlreadyStartedException;
import unnamed.KoinApplicationBuilder;
import unnamed.KoinGlobals;
import unnamed.KoinSetup;
import unnamed.PolicyConstants;
import unnamed.Reflection;
import unnamed.StartupJob;
import unnamed.WebViewCache;

/**
 * Process entry point: starts Koin, launches the cache maintenance job and schedules the widget
 * refresh work.
 */
public final class TabGreaterApp extends Application {

    @Override
    public final void onCreate() {
        try {
            super.onCreate();
            KoinSetup koinSetup = new KoinSetup(24, this);
            // Koin may only be started once per process.
            synchronized (KoinGlobals.lock) {
                KoinApplicationBuilder koinApplication = new KoinApplicationBuilder();
                // Checked while holding the lock, so of two concurrent starts only one registers
                // and the other throws.
                if (KoinGlobals.koin != null) {
                    throw new KoinApplicationAlreadyStartedException("A Koin Application has already been started");
                }
                // The globals are set before apply and start run; if either throws, they stay set
                // and a later start fails at the check above.
                KoinGlobals.koinApplication = koinApplication;
                KoinGlobals.koin = koinApplication.koin;
                koinSetup.apply(koinApplication);
                koinApplication.koin.start();
            }

            // Run cache maintenance on its own scope.
            final CacheMaintenance cacheMaintenance = (CacheMaintenance) Cancellation.getKoin(this)
                .get(Reflection.of(CacheMaintenance.class), null, null);
            // Must follow the Koin start, because CacheMaintenance is resolved through Koin.
            CoroutineUtils.launch(
                cacheMaintenance.scope,
                null,
                null,
                new StartupJob(1, null, cacheMaintenance),
                3
            );
            // Schedule the periodic widget refresh.
            PolicyConstants.enqueueWidgetRefreshWork(this);
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw only satisfies the compiler and rethrows the
            // original throwable unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * On a moderate or critical memory trim, releases the cached WebView unless the chart screen is
     * currently showing it.
     */
    @Override
    public final void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // RUNNING_CRITICAL is numerically below MODERATE, so it needs its own check.
        if (level >= TRIM_MEMORY_MODERATE || level == TRIM_MEMORY_RUNNING_CRITICAL) {
            if (WebViewCache.chartShowing) {
                Log.i("chart", "trim ignored: the chart screen is showing the WebView");
                return;
            }
            WebViewCache.trimCache();
        }
    }

    /** Rethrows any throwable, checked or not, without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static final AppCompanion Companion = new AppCompanion();
}
