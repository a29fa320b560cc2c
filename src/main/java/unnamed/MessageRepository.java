package unnamed;

import kotlin.coroutines.Continuation;
import java.util.List;

/** Room DAO (AppDatabase.getMemoryDao). */
public final class MessageRepository {

    public final ContentFlow db;

    public MessageRepository(ContentFlow db) {
        this.db = db;
    }

    /** A companion's memories, oldest first. */
    public final Object getByCompanion(long companionId, Continuation<? super List<MemoryEntry>> continuation) {
        return ListUtils2.K(continuation, db, true, false, new MemoryQueryTask(13, companionId));
    }
}
