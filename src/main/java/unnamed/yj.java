/*
 * One click handler serves two callers, told apart by kind. Each constructor fills its own fields
 * and leaves the other caller's fields null, so invoke must branch on kind before it reads any of
 * them. Kind 4 copies the chip row's scroll offset and flips a boolean state. Any other kind opens
 * this app's system details page and sets the state to false.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The Samsung dialog's confirm (12): the app's system settings page, then the dialog closes. The
 * chart's fullscreen button (4): keeps the timeframe chips' scroll position, then switches
 * fullscreen.
 */
public final class yj implements Function0 {
    public final ActivityResultLauncher launcher;
    public final Context context;
    public final MutableState shown;
    public final int kind;
    public final ScrollState chips;
    public final MutableIntState chipsOffset;

    /**
     * Leaves chips and chipsOffset null, so an instance built here must not carry kind 4, or
     * invoke would dereference null.
     */
    public yj(ActivityResultLauncher launcher, Context context, MutableState shown, int kind) {
        this.launcher = launcher;
        this.context = context;
        this.shown = shown;
        this.kind = kind;
        this.chips = null;
        this.chipsOffset = null;
    }

    /**
     * The fullscreen flag is stored in shown, the same field the dialog constructor uses for its
     * visibility.
     */
    public yj(ScrollState chips, MutableIntState chipsOffset, MutableState fullscreen, int kind) {
        this.launcher = null;
        this.context = null;
        this.shown = fullscreen;
        this.kind = kind;
        this.chips = chips;
        this.chipsOffset = chipsOffset;
    }

    @Override
    public Object invoke() {
        if (kind == 4) {
            chipsOffset.setIntValue(chips.getValue());
            shown.setValue(!((Boolean) shown.getValue()));
            return Unit.INSTANCE;
        }
        // The package: URI with this app's own package name selects this app's details page, not
        // another app's.
        launcher.launch(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName())));
        shown.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
