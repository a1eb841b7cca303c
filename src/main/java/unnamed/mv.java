/*
 * Stores the arguments of one SettingsScreen.settingsContent call so that Compose can restart that
 * composable when its scope is invalidated. invoke replays the call with the new composer and
 * ignores its second argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The restart lambda of SettingsScreen.settingsContent. */
public final class mv implements Function2 {
    public final Function0 onNavigateToOssLicenses;
    public final Modifier modifier;
    public final SettingsViewModel vm;
    public final boolean isSamsung;
    /**
     * The original call's $changed mask, reused on each restart.
     */
    public final int changed;

    public mv(Function0 onNavigateToOssLicenses, Modifier modifier, SettingsViewModel vm, boolean isSamsung, int changed) {
        this.onNavigateToOssLicenses = onNavigateToOssLicenses;
        this.modifier = modifier;
        this.vm = vm;
        this.isSamsung = isSamsung;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Setting the lowest bit forces recomposition on restart, so the content runs again even
        // though the stored arguments equal the last ones.
        SettingsScreen.settingsContent(onNavigateToOssLicenses, modifier, vm, isSamsung, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
