/*
 * Serves several Compose bodies through one lambda type, picked by kind. Each constructor fills a
 * different set of fields: the settings switches use vm and state, the widget prompt keeps a
 * Context and a WidgetPalette in first and second, and the scope-selector restart keeps first,
 * second and changed. invoke tests kind 29 first, then 25, and treats every other kind as a
 * settings switch.
 */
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
 * Composable bodies by kind: the switches at the end of the settings rows (20 shrink zeros, 21
 * Wi-Fi only), an unconfigured widget's prompt to tap and configure it (25), and the restart
 * lambda of WidgetConfigScreens.showScopeSelector (29).
 */
public final class k5 implements Function2 {
    public final int kind;
    public final SettingsViewModel vm;
    public final State state;
    /**
     * Untyped so one field can hold either a Context or an AssetClass; invoke casts it according
     * to kind.
     */
    public final Object first;
    public final Object second;
    public final int changed;

    public k5(int kind, SettingsViewModel vm, State state) {
        this.kind = kind;
        this.vm = vm;
        this.state = state;
        this.first = null;
        this.second = null;
        this.changed = 0;
    }

    public k5(int kind, Context context, WidgetPalette palette) {
        this.kind = kind;
        this.vm = null;
        this.state = null;
        this.first = context;
        this.second = palette;
        this.changed = 0;
    }

    /**
     * Unlike the other two constructors, this one takes changed before kind.
     */
    public k5(int changed, int kind, Object first, Object second) {
        this.changed = changed;
        this.kind = kind;
        this.vm = null;
        this.state = null;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // Kind 29 is a restart lambda: it ignores changedObj and uses its captured flags with 1
        // OR-ed in, so the call is forced.
        if (kind == 29) {
            WidgetConfigScreens.showScopeSelector((AssetClass) first, (Function1) second, composer,
                    RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
        }
        int changed = (Integer) changedObj;
        if (kind == 25) {
            Context context = (Context) first;
            WidgetPalette palette = (WidgetPalette) second;
            // When the low two bits equal 2, no parameter has changed and the body may be skipped;
            // for example, changed 2 may skip, while 3 has bit 0 set and runs.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                ui1.c(context.getString(R.string.widget_tap_to_configure), GlanceModifier.Companion,
                        WidgetSupportKt.widgetTextStyle(palette.textColor, 13.0F, false, 3), 3, composer, 0, 0);
            } else {
                // Skipping the body still has to close its group, so that the composer's position
                // stays in step.
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            SettingsState current = (SettingsState) state.getValue();
            // Kind 20 reads shrinkZeros and later calls setShrinkZeros; every other kind reads and
            // writes the Wi-Fi-only setting, so each switch reads and writes the same setting.
            boolean checked = kind == 20 ? current.shrinkZeros : current.widgetSettings.wifiOnly;
            // The lambda captures kind and vm and is rebuilt on each composition. A toggle goes
            // only to the view model.
            Function1<Boolean, Unit> onChange = value -> {
                if (kind == 20) {
                    vm.setShrinkZeros(value);
                } else {
                    vm.setWifiOnly(value);
                }
                return Unit.INSTANCE;
            };
            // checked comes from state, not from the toggle, so the switch shows a new position
            // only once state itself changes.
            SwitchKt.Switch(checked, onChange, null, null, true, SettingsScreen.switchColors(composer), null, composer, 0, 92);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
