/*
 * Builds Room's InvalidationTracker for a database by passing the shadow-table map, the view-table
 * map and the table names straight to the superclass constructor.
 */
package unnamed;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.Map;

/** Room's invalidation tracker over the database's tables. */
public final class TableTracker extends InvalidationTracker {

    public TableTracker(RoomDatabase database, Map shadowTables, Map viewTables, String... tableNames) {
        super(database, shadowTables, viewTables, tableNames);
    }
}
