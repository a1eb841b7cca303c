/*
 * Captures each argument of SettingsScreen.settingsItem so the item can be composed again with
 * whatever Composer the restart supplies.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The restart lambda of SettingsScreen.settingsItem. */
public final class u03 implements Function2 {
    public final String title;
    public final String subtitle;
    public final ImageVector icon;
    public final boolean enabled;
    public final int maxLines;
    public final Function0 onClick;
    public final Function2 trailing;
    /**
     * invoke sets the lowest bit of changed before updateChangedFlags, so the restart counts as
     * forced, while defaults is handed on untouched and tells settingsItem which parameters take
     * their defaults.
     */
    public final int changed;
    public final int defaults;

    public u03(String title, String subtitle, ImageVector icon, boolean enabled, int maxLines, Function0 onClick, Function2 trailing,
            int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.enabled = enabled;
        this.maxLines = maxLines;
        this.onClick = onClick;
        this.trailing = trailing;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        SettingsScreen.settingsItem(title, subtitle, icon, enabled, maxLines, onClick, trailing, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
