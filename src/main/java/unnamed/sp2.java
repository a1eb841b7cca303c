package unnamed;

import androidx.glance.action.ActionParameters;
import androidx.glance.action.ActionParametersKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.PlatformParagraphStyle;
import androidx.compose.ui.text.Savers_androidKt;
import androidx.compose.ui.text.style.TextMotion;

/**
 * The Android text savers under their R8 field names: the platform paragraph style and text motion
 * hand on to the library's; line break, emoji match and linearity restore through the merged
 * restore lambdas to the boxes the R8 build uses.
 */
public final class sp2 {
    public static final i72 r = i72.of(Savers_androidKt.getSaver(PlatformParagraphStyle.Companion));
    public static final i72 t = new i72(0, (s, v) -> ((pn1) v).a, new DispatchFunction(9));
    public static final i72 u = i72.of(Savers_androidKt.getSaver(TextMotion.Companion));
    public static final i72 s = new i72(0, (s, v) -> ((lm0) v).a, new DispatchFunction(8));
    public static final i72 v = new i72(0, (s, v) -> ((vi3) v).a, new DispatchFunction(11));

    private sp2() {}

    /** The close icon (a cross), as the selection bar's clear button shows it. */
    public static ImageVector u() {
        return WatchlistIcons.getClose();
    }


    /** Glance's actionParametersOf. */
    public static ActionParameters G(ActionParameters.Pair<?>... pairs) {
        return ActionParametersKt.actionParametersOf(pairs);
    }
}
