package unnamed;

import org.koin.core.registry.ScopeRegistry;

/** Koin's ScopeRegistry statics under their R8 names: e is the root scope's qualifier ("_root_"). */
public final class zu2 {
    private zu2() {
    }

    public static final r93 e = new r93(ScopeRegistry.Companion.getRootScopeQualifier());
}
