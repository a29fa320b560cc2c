package unnamed;

/** Room DAO of the memories table (AppDatabase.getMemoryDao). */
public final class MessageRepository {

    public final ContentFlow db;

    public MessageRepository(ContentFlow db) {
        this.db = db;
    }
}
