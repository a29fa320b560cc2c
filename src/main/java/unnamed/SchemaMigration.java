package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;

/**
 * One step of cleos.db's schema versions. The steps' own statements are not in the source, so
 * each step brings the tables up to the current schema (missing tables and columns added);
 * kind is the step's number as the database names it.
 */
public final class SchemaMigration extends Migration {

    public final int kind;

    public SchemaMigration(int startVersion, int endVersion, int kind) {
        super(startVersion, endVersion);
        this.kind = kind;
    }

    @Override
    public void migrate(SQLiteConnection connection) {
        AppDatabaseOpenDelegate.upgrade(connection);
    }
}
