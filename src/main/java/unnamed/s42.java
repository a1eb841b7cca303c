package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Statics the R8 build merged under one name: A rememberComposableLambda (tracked), I width at the
 * minimum intrinsic width, x Room's performSuspending (continuation first).
 */
public final class s42 {
    private s42() {
    }

    public static ComposableLambda A(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    public static Object x(Continuation continuation, RoomDatabase db, boolean readOnly, boolean inTransaction, Function1 block) {
        return DBUtil.performSuspending(db, readOnly, inTransaction, block, continuation);
    }

    /** The modifier's width at its content's minimum intrinsic width. */
    public static Modifier I(Modifier modifier) {
        return IntrinsicKt.width(modifier, IntrinsicSize.Min);
    }

    /** BoxWithConstraints(modifier, alignment (null: the default), propagateMinConstraints false, content). */
    public static void b(Modifier modifier, androidx.compose.ui.Alignment alignment, kotlin.jvm.functions.Function3 content, Composer composer, int changed) {
        androidx.compose.foundation.layout.BoxWithConstraintsKt.BoxWithConstraints(modifier, alignment, false, content, composer, changed,
                alignment == null ? 2 : 0);
    }
}
