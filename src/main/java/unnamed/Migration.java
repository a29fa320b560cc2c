/*
 * Subclasses must override at least one of the two methods. The base migrateDatabase always
 * throws. migrateConnection only unwraps a DriverConnection and forwards its database to
 * migrateDatabase.
 */
package unnamed;

/** Defines a migration from one SQLite schema version to another. */
public abstract class Migration {

    public final int startVersion;

    public final int endVersion;

    public Migration(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    public void migrateDatabase(DatabaseConnection connection) {
        connection.getClass();
        throw new MigrationException(
            "Migration functionality with a SupportSQLiteDatabase (without a provided "
            + "SQLiteDriver) requires overriding the migrate(SupportSQLiteDatabase) function."
        );
    }

    public void migrateConnection(kj3 connection) {
        connection.getClass();
        // A connection of any other kind throws instead of being migrated.
        if (!(connection instanceof DriverConnection)) {
            throw new MigrationException(
                "Migration functionality with a provided SQLiteDriver requires overriding the "
                + "migrate(SQLiteConnection) function."
            );
        }
        migrateDatabase(((DriverConnection) connection).database);
    }
}
