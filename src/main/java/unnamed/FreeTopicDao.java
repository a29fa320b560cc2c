package unnamed;

/** Room DAO of the todos table (AppDatabase.getFreeTopicDao). */
public final class FreeTopicDao {

    public final ContentFlow db;

    public FreeTopicDao(ContentFlow db) {
        this.db = db;
    }
}
