package unnamed;

/** Room DAO of the wakes table (AppDatabase.getWakeDao). */
public final class WakeDao {

    public final ContentFlow db;

    public WakeDao(ContentFlow db) {
        this.db = db;
    }
}
