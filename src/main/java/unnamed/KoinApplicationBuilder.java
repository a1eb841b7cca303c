package unnamed;

import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;

/**
 * Koin's KoinApplication under the name TabGreaterApp uses. {@code koin.start()} registers the
 * application in Koin's GlobalContext and creates its eager instances, as startKoin does.
 */
public final class KoinApplicationBuilder {
    public final KoinApplication application = KoinApplication.Companion.init();
    public final Starter koin = new Starter();

    /** The application's Koin, started once the modules are declared. */
    public final class Starter {
        public void start() {
            GlobalContext.INSTANCE.startKoin(application);
        }
    }
}
