package unnamed;

/** Room DAO of the free_topics table (AppDatabase.getTodoDao). */
public final class TodoDao {

    public final ContentFlow db;

    public TodoDao(ContentFlow db) {
        this.db = db;
    }
}
