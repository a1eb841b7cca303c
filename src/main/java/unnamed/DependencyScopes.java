package unnamed;

import androidx.compose.runtime.Composer;

import org.koin.core.scope.Scope;
import org.koin.mp.KoinPlatformTools;

/**
 * Koin's current scope for a composable: the root scope of the started Koin application (what
 * koin-compose's currentKoinScope gives when no scope is provided).
 */
public final class DependencyScopes {
    private DependencyScopes() {
    }

    public static Scope current(Composer composer) {
        return KoinPlatformTools.INSTANCE.defaultContext().get().getScopeRegistry().getRootScope();
    }
}
