package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** Room's withTransaction with the continuation first, as TransactionRunner calls it. */
public final class NumberParser {
    private NumberParser() {}

    public static Object withTransaction(Continuation continuation, Function1 block, RoomDatabase database) {
        return RoomDatabaseKt.withTransaction(database, block, continuation);
    }

    /**
     * Compose's path-data float scanner (FastFloatParser): the float found in text from start to
     * end, packed as (resume index << 32) | float bits; NaN bits when no number is there.
     */
    public static long nextFloat(int start, String text, int end) {
        return androidx.compose.ui.graphics.vector.FastFloatParserKt.nextFloat(text, start, end);
    }
}
