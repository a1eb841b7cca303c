package unnamed;

import android.app.Application;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.androidx.workmanager.koin.KoinApplicationExtKt;

/**
 * The app's Koin declaration (startKoin's block): the Android context, WorkManager with Koin's
 * worker factory (the workers are Koin definitions), and the app's modules.
 */
public final class KoinSetup {
    public final int kind;
    public final Application application;

    public KoinSetup(int kind, Application application) {
        this.kind = kind;
        this.application = application;
    }

    public final void apply(KoinApplicationBuilder koinApplication) {
        KoinExtKt.androidContext(koinApplication.application, application);
        KoinApplicationExtKt.workManagerFactory(koinApplication.application);
        koinApplication.application.modules(AppModules.all());
    }
}
