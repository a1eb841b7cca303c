package unnamed;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import androidx.compose.runtime.DisposableEffectResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument handlers with one captured value: 9 sends a drawing command to the chart page; 11
 * is the window effect that gives the activity its orientation back when the chart screen goes.
 */
public final class ReceiverLambda implements Function1 {
    public final int kind;
    public final Object receiver;

    public ReceiverLambda(int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 9) {
            ((ChartViewModel) receiver).sendEvent((DrawingCommand) value);
            return Unit.INSTANCE;
        }
        Activity activity = (Activity) receiver;
        return (DisposableEffectResult) () -> {
            if (activity != null) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            }
        };
    }
}
