package unnamed;

import androidx.sqlite.SQLite;

/** androidx.sqlite's throwSQLiteException under the name the statement code calls. */
public final class SharedUtils {
    private SharedUtils() {}

    /** Throws an SQLiteException carrying the SQLite result code and message. */
    public static void throwSQLiteException(int errorCode, String message) {
        SQLite.throwSQLiteException(errorCode, message);
    }
}
