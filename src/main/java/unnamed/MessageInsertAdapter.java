package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

/** Room insert adapter of messages (id 0 lets SQLite assign one). */
public final class MessageInsertAdapter extends EntityInsertAdapter {

    @Override
    protected String createQuery() {
        return "INSERT OR ABORT INTO `messages` (`id`,`conversationId`,`role`,`content`,`createdAt`,`error`,`toolCalls`,`reasoning`,`toolCallId`,`note`,`images`,`audio`,`thought`,`quote`,`proactive`,`reactions`,`call`,`senderCompanionId`,`mentionedCompanionIds`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    protected void bind(SQLiteStatement statement, Object entity) {
        ChatMessage row = (ChatMessage) entity;
        statement.bindLong(1, row.id);
        statement.bindLong(2, row.conversationId);
        statement.bindText(3, row.role);
        statement.bindText(4, row.content);
        statement.bindLong(5, row.createdAt);
        String[] texts = {row.error, row.toolCalls, row.reasoning, row.toolCallId, row.note, row.images, row.audio, row.thought, row.quote};
        for (int i = 0; i < texts.length; i++) {
            if (texts[i] == null) {
                statement.bindNull(6 + i);
            } else {
                statement.bindText(6 + i, texts[i]);
            }
        }
        statement.bindLong(15, row.proactive ? 1L : 0L);
        if (row.reactions == null) {
            statement.bindNull(16);
        } else {
            statement.bindText(16, row.reactions);
        }
        ConversationInsertAdapter.bindNullable(statement, 17, row.call);
        ConversationInsertAdapter.bindNullable(statement, 18, row.senderCompanionId);
        if (row.mentionedCompanionIds == null) {
            statement.bindNull(19);
        } else {
            statement.bindText(19, row.mentionedCompanionIds);
        }
    }
}
