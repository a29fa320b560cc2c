package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;

/** Room's automatic migration from version 4 to 5 (kind 0); brings the tables up like SchemaMigration. */
public final class GeneratedMigration extends Migration {

    public final int kind;

    public GeneratedMigration(int kind) {
        super(4, 5);
        this.kind = kind;
    }

    @Override
    public void migrate(SQLiteConnection connection) {
        AppDatabaseOpenDelegate.upgrade(connection);
    }
}
