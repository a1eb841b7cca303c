/*
 * A Room update adapter that binds a SyncItem's fields into one UPDATE on the watchlists table,
 * matching the row by its id.
 */
package unnamed;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

/** The DAOs' update adapters: kind 4 rewrites a watchlist row found by its id. */
public final class ShareDelayHelper extends EntityDeleteOrUpdateAdapter {
    public final int kind;

    public ShareDelayHelper(int kind) {
        this.kind = kind;
    }

    @Override
    protected final String createQuery() {
        // OR ABORT stops this statement on a constraint failure; the id is both set and matched,
        // so the row keeps its id.
        return "UPDATE OR ABORT `watchlists` SET `id` = ?,`name` = ?,`position` = ?,`period` = ?,`tile_size` = ?,`sort` = ? WHERE `id` = ?";
    }

    @Override
    protected final void bind(SQLiteStatement statement, Object entity) {
        // The cast expects Room to pass only SyncItem rows; any other type throws
        // ClassCastException.
        SyncItem row = (SyncItem) entity;
        statement.bindLong(1, row.id);
        statement.bindText(2, row.name);
        statement.bindLong(3, row.position);
        statement.bindText(4, row.period);
        statement.bindText(5, row.tileSize);
        statement.bindText(6, row.sort);
        // Placeholder 7 is the WHERE id, bound to the same id as placeholder 1.
        statement.bindLong(7, row.id);
    }
}
