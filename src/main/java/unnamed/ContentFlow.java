package unnamed;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteConnection;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The app's Room database base: hands Room's hooks on to the names that AppDatabase_Impl gives them.
 */
public abstract class ContentFlow extends RoomDatabase {

    public abstract List createMigrations(LinkedHashMap map);

    public abstract TableTracker createTableTracker();

    @Override
    public abstract DatabaseOpenDelegate createOpenDelegate();

    public abstract Set getRequiredSpecClasses();

    public abstract LinkedHashMap getRequiredConverterClasses();

    @Override
    public List createAutoMigrations(Map specs) {
        return createMigrations(new LinkedHashMap(specs));
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return createTableTracker();
    }

    @Override
    public Set getRequiredAutoMigrationSpecClasses() {
        return getRequiredSpecClasses();
    }

    @Override
    protected Map getRequiredTypeConverterClasses() {
        return getRequiredConverterClasses();
    }

    @Override
    public void clearAllTables() {
        performClear(false, AppDatabaseOpenDelegate.TABLES);
    }

    /** Lets the open delegate start the invalidation tracker on a newly opened connection. */
    final void initTracker(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }
}
