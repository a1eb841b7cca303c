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
}
