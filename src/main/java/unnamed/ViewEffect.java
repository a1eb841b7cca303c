package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import kotlin.jvm.functions.Function1;

/**
 * The fullscreen window effect (kind 0): in fullscreen the system bars are hidden (swiping shows
 * them for a while); they come back when fullscreen ends or the screen goes.
 */
public final class ViewEffect implements Function1 {
    public final int kind;
    public final Activity activity;
    public final View view;
    public final boolean fullscreen;

    public ViewEffect(int kind, Activity activity, View view, boolean fullscreen) {
        this.kind = kind;
        this.activity = activity;
        this.view = view;
        this.fullscreen = fullscreen;
    }

    @Override
    public Object invoke(Object scope) {
        WindowInsetsControllerCompat controller = activity == null ? null
                : WindowCompat.getInsetsController(activity.getWindow(), view);
        if (controller != null && fullscreen) {
            controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            controller.hide(WindowInsetsCompat.Type.systemBars());
        }
        return (DisposableEffectResult) () -> {
            if (controller != null) {
                controller.show(WindowInsetsCompat.Type.systemBars());
            }
        };
    }
}
