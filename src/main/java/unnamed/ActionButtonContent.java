/*
 * A composable lambda object that Compose calls with a composer and a change mask; it draws the
 * refresh icon with its stored context, palette and size unless the composer lets it skip.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;

import com.rallato.tabgreater.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The refresh button's content: the refresh icon of size dp in the palette's text colour. */
public final class ActionButtonContent implements Function2 {
    public final Context context;
    public final WidgetPalette palette;
    public final float size;

    public ActionButtonContent(Context context, WidgetPalette palette, float size) {
        this.context = context;
        this.palette = palette;
        this.size = size;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // A low mask pair other than 2 means inputs may have changed, so the body must run; with 2
        // (unchanged) the composer may skip to the group's end.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            WidgetRendererKt.IconImage("refresh", context.getString(R.string.widget_refresh), size, palette.palette.textArgb, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
