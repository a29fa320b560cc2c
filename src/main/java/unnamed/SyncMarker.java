package unnamed;

import androidx.room.coroutines.FlowUtil;
import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import java.util.List;

/** Room DAO (AppDatabase.getMessageDao). */
public final class SyncMarker {

    public final ContentFlow db;

    public SyncMarker(ContentFlow db) {
        this.db = db;
    }

    /** A companion's 30 newest user and assistant messages (no notes, errors or empty ones), newest first. */
    public final Object getRecent(long companionId, Continuation<? super List<ChatMessage>> continuation) {
        return ListUtils2.K(continuation, db, true, false, new MemoryQueryTask(19, companionId));
    }

    /** How many of those messages a companion's conversations got after since. */
    public final Object countSince(long companionId, long since, Continuation<? super Integer> continuation) {
        return ListUtils2.K(continuation, db, true, false, (Function1) connection -> {
            RowCursor cursor = ((Database) connection).prepare("SELECT COUNT(*) FROM messages m JOIN conversations c ON c.id = m.conversationId WHERE c.companionId = ? AND m.role IN ('user', 'assistant') AND m.note IS NULL AND m.error IS NULL AND m.content != '' AND m.createdAt > ?");
            try {
                cursor.bindLong(1, companionId);
                cursor.bindLong(2, since);
                return cursor.step() ? (int) cursor.getLong(0) : 0;
            } finally {
                cursor.close();
            }
        });
    }

    public final MessageInsertAdapter insertAdapter = new MessageInsertAdapter();

    /** Inserts the row in a write transaction; resumes with its new id. */
    public final Object insert(ChatMessage message, Continuation<? super Long> continuation) {
        return ListUtils2.K(continuation, db, false, true, (Function1) connection -> insertAdapter.insertAndReturnId((SQLiteConnection) connection, message));
    }

    /** A conversation's messages, oldest first. */
    public final Object getByConversation(long conversationId, Continuation<? super List<ChatMessage>> continuation) {
        return ListUtils2.K(continuation, db, true, false, new MemoryQueryTask(28, conversationId));
    }

    /** A conversation's messages, oldest first, again each time the messages table changes. */
    public final Flow observeByConversation(long conversationId) {
        return FlowUtil.createFlow(db, false, new String[]{"messages"}, Database.wrap(new MemoryQueryTask(28, conversationId)));
    }

    /** The message with this id, or null. */
    public final Object getById(long id, Continuation<? super ChatMessage> continuation) {
        return ListUtils2.K(continuation, db, true, false, new MemoryQueryTask(29, id));
    }

    public final Object deleteById(long id, Continuation<? super Unit> continuation) {
        return ListUtils2.K(continuation, db, false, true, new MemoryQueryTask(14, id));
    }

    /** Sets a reply's text, thinking and error as it streams in or ends. */
    public final Object updateReply(long id, String content, String reasoning, String error, Continuation<? super Unit> continuation) {
        return write("UPDATE messages SET content = ?, reasoning = ?, error = ? WHERE id = ?", new Object[]{content, reasoning, error, id}, continuation);
    }

    public final Object updateReactions(long id, String reactions, Continuation<? super Unit> continuation) {
        return write("UPDATE messages SET reactions = ? WHERE id = ?", new Object[]{reactions, id}, continuation);
    }

    /** Writes a message row's changed fields back (role, text, pictures, voice, quote, reactions). */
    public final Object update(ChatMessage m, Continuation<? super Unit> continuation) {
        return write("UPDATE messages SET role = ?, content = ?, images = ?, audio = ?, quote = ?, reactions = ? WHERE id = ?",
                new Object[]{m.role, m.content, m.images, m.audio, m.quote, m.reactions, m.id}, continuation);
    }

    public final Object updateQuote(long id, String quote, Continuation<? super Unit> continuation) {
        return write("UPDATE messages SET quote = ? WHERE id = ?", new Object[]{quote, id}, continuation);
    }

    /** Runs one statement with its values bound in order (Long, String or null). */
    public final Object write(String sql, Object[] values, Continuation<? super Unit> continuation) {
        return ListUtils2.K(continuation, db, false, true, (Function1) connection -> {
            RowCursor statement = ((Database) connection).prepare(sql);
            try {
                for (int i = 0; i < values.length; i++) {
                    Object value = values[i];
                    if (value == null) {
                        statement.bindNull(i + 1);
                    } else if (value instanceof String) {
                        statement.bindText(i + 1, (String) value);
                    } else if (value instanceof Boolean) {
                        statement.bindLong(i + 1, ((Boolean) value) ? 1L : 0L);
                    } else {
                        statement.bindLong(i + 1, ((Number) value).longValue());
                    }
                }
                statement.step();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        });
    }
}
