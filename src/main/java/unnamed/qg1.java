package unnamed;

import androidx.compose.material3.SwitchColors;
import androidx.compose.runtime.Composer;

/** Statics the R8 build merged under one name: h is SwitchDefaults.colors with six packed colours. */
public final class qg1 {
    private qg1() {
    }

    public static SwitchColors h(long checkedThumb, long checkedTrack, long checkedBorder, long checkedIcon, long uncheckedThumb,
            long uncheckedTrack, Composer composer) {
        return ComposeBridges.switchColors(checkedThumb, checkedTrack, checkedBorder, checkedIcon, uncheckedThumb, uncheckedTrack,
                composer, 0);
    }
}
