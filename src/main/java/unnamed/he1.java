package unnamed;

import androidx.compose.runtime.Composer;

import org.koin.core.scope.Scope;

/** Koin's current scope for a composable under the R8 build's name. */
public final class he1 {
    private he1() {
    }

    public static Scope a(Composer composer) {
        return DependencyScopes.current(composer);
    }
}
