package unnamed;

import org.koin.core.context.GlobalContext;

/**
 * Koin's process-wide context (GlobalContext) as TabGreaterApp starts it by hand: the lock that
 * GlobalContext's own start holds, and the started application and its Koin.
 */
public final class KoinGlobals {
    private KoinGlobals() {}

    public static final Object lock = GlobalContext.INSTANCE;

    public static KoinApplicationBuilder koinApplication;

    public static KoinApplicationBuilder.Starter koin;
}
