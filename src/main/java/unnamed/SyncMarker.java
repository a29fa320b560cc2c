package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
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
}
