package unnamed;

import androidx.compose.ui.Modifier;

/** Compose's padding(start, top, end, bottom) in dp as the tiles call it, with and without its $default mask. */
public final class PaddingKt {
    private PaddingKt() {
    }

    public static Modifier paddingWithDefaults(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return FlowUtils.padding(modifier, start, top, end, bottom, mask);
    }

    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom) {
        return FlowUtils.padding(modifier, start, top, end, bottom, 0);
    }
}
