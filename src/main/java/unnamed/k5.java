package unnamed;

import android.content.Context;

import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.glance.GlanceModifier;

import com.rallato.tabgreater.R;
import com.rallato.tabgreater.widget.WidgetConfigScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable bodies by kind: 20 and 21 the switches at the end of the settings rows (shrink zeros,
 * Wi-Fi only; first the SettingsViewModel, second the settings state), kind 25 is an unconfigured widget's prompt to tap and configure it,
 * kind 29 the restart lambda of WidgetConfigScreens.showScopeSelector.
 */
public final class k5 implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public final int changed;

    public k5(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changed = 0;
    }

    public k5(int changed, int kind, Object first, Object second) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (kind == 29) {
            WidgetConfigScreens.showScopeSelector((AssetClass) first, (Function1) second, composer,
                    RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
        }
        int changed = (Integer) changedArg;
        if (kind == 20 || kind == 21) {
            SettingsViewModel vm = (SettingsViewModel) first;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                SettingsState current = (SettingsState) ((State) second).getValue();
                boolean checked = kind == 20 ? current.shrinkZeros : current.widgetSettings.wifiOnly;
                Function1<Boolean, Unit> onChange = value -> {
                    if (kind == 20) {
                        vm.setShrinkZeros(value);
                    } else {
                        vm.setWifiOnly(value);
                    }
                    return Unit.INSTANCE;
                };
                SwitchKt.Switch(checked, onChange, null, null, true, SettingsScreen.switchColors(composer), null, composer, 0, 92);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        Context context = (Context) first;
        WidgetPalette palette = (WidgetPalette) second;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ui1.c(context.getString(R.string.widget_tap_to_configure), GlanceModifier.Companion,
                    WidgetSupportKt.widgetTextStyle(palette.textColor, 13.0F, false, 3), 3, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
