package unnamed;

/** Room DAO (AppDatabase.getMemoryDao). */
public final class MessageRepository {

    public final ContentFlow db;

    public MessageRepository(ContentFlow db) {
        this.db = db;
    }
}
