package unnamed;

/** Room DAO of the conversations table (AppDatabase.getConversationDao). */
public final class ConversationDao {

    public final ContentFlow db;

    public ConversationDao(ContentFlow db) {
        this.db = db;
    }
}
