package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * The schema steps of TabGreaterDatabase: 1 to 2 gives watchlist items their accent colour, 2 to 3
 * gives markets their asset class (crypto for the rows already there) and underlying.
 */
public final class Migrations extends Migration {
    public static final Migration[] migrations = {new Migrations(1, 2), new Migrations(2, 3)};

    public Migrations(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        if (startVersion == 1) {
            db.execSQL("ALTER TABLE `watchlist_items` ADD COLUMN `accent_color` INTEGER");
        } else {
            db.execSQL("ALTER TABLE `markets` ADD COLUMN `asset_class` TEXT NOT NULL DEFAULT 'CRYPTO'");
            db.execSQL("ALTER TABLE `markets` ADD COLUMN `underlying` TEXT");
        }
    }
}
