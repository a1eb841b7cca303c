package unnamed;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The import row's click (13): the document picker, for JSON and text files. */
public final class xk2 implements Function0 {
    public final int kind;
    public final ActivityResultLauncher launcher;

    public xk2(int kind, ActivityResultLauncher launcher) {
        this.kind = kind;
        this.launcher = launcher;
    }

    @Override
    public Object invoke() {
        launcher.launch(new String[]{"application/json", "text/plain"});
        return Unit.INSTANCE;
    }
}
