package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The Samsung dialog's confirm (12): the app's system settings page, then the dialog closes. */
public final class yj implements Function0 {
    public final ActivityResultLauncher launcher;
    public final Context context;
    public final MutableState shown;
    public final int kind;

    public yj(ActivityResultLauncher launcher, Context context, MutableState shown, int kind) {
        this.launcher = launcher;
        this.context = context;
        this.shown = shown;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        launcher.launch(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName())));
        shown.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
