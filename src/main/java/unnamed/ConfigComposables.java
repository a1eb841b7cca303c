package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SwitchColors;
import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The composables of the widget configuration screen under the argument lists its compiled code
 * passes (R8 dropped the constant ones); each hands on to Material or to ConfigControls.
 */
public final class ConfigComposables {
    private ConfigComposables() {}

    public static SliderColors sliderColors(long thumb, long activeTrack, long inactiveTrack, Composer composer) {
        return ConfigControls.sliderColors(thumb, activeTrack, inactiveTrack, composer, 0);
    }

    /** Material's Slider from 0 to 1 with the given colours, everything else at its defaults. */
    public static void slider(float value, Function1 onValueChange, SliderColors colors, Composer composer) {
        SliderKt.Slider(value, onValueChange, null, false, null, 0, null, colors, null, composer, 0, 380);
    }

    /**
     * Material's Switch, enabled, with no thumb content; a null modifier is the default. The
     * fourth argument is a constant the shrunk call kept and the Switch doesn't read.
     */
    public static void toggle(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean unused, SwitchColors colors,
            Composer composer, int changed) {
        SwitchKt.Switch(checked, onCheckedChange, modifier, null, true, colors, null, composer, changed & 0x7e,
                modifier == null ? 76 : 72);
    }

    /** rememberTextFieldState; defaults bit 0 starts empty. */
    public static TextFieldState rememberTextFieldState(String initialText, Composer composer, int changed, int defaults) {
        return ConfigControls.textFieldState((defaults & 1) != 0 ? null : initialText, composer, 0);
    }

    public static ScrollState rememberScrollState(Composer composer) {
        return ConfigControls.scrollState(composer, 0);
    }

    /** ColumnScope's weight(1f): the rest of the column's height. */
    public static Modifier weight(Modifier modifier) {
        return ColumnScopeInstance.INSTANCE.weight(modifier, 1.0F, true);
    }
}
