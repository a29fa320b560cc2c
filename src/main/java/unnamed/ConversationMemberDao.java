package unnamed;

/** Room DAO of the conversation_members table (AppDatabase.getConversationMemberDao). */
public final class ConversationMemberDao {

    public final ContentFlow db;

    public ConversationMemberDao(ContentFlow db) {
        this.db = db;
    }
}
