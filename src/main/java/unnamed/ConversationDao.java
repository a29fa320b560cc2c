package unnamed;

import androidx.room.coroutines.FlowUtil;
import androidx.sqlite.SQLiteConnection;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

/** Room DAO of the conversations table (AppDatabase.getConversationDao). */
public final class ConversationDao {

    public final ContentFlow db;

    public final ConversationInsertAdapter insertAdapter = new ConversationInsertAdapter();

    public ConversationDao(ContentFlow db) {
        this.db = db;
    }

    /** Inserts the row in a write transaction; resumes with its new id. */
    public final Object insert(ConversationEntity entity, Continuation continuation) {
        return ListUtils2.K(continuation, db, false, true, (Function1) connection -> insertAdapter.insertAndReturnId((SQLiteConnection) connection, entity));
    }

    /** The conversation with this id, or null. */
    public final Object getById(long id, Continuation continuation) {
        return ListUtils2.K(continuation, db, true, false, new CompanionDbTask(7, id));
    }

    /** Every conversation, again each time the conversations table changes. */
    public final Flow observeAll() {
        return FlowUtil.createFlow(db, false, new String[]{"conversations"}, Database.wrap(new StoreQuery(3)));
    }

    /** Marks a conversation as changed at this time (the list shows the latest first). */
    public final Object touch(long id, long updatedAt, Continuation continuation) {
        return ListUtils2.K(continuation, db, false, true, new DbQueryFunction(0, updatedAt, id));
    }

    /** A companion's conversations (its own and the groups it is in): pinned first, then by rank or time. */
    public final Object getByCompanion(long companionId, Continuation continuation) {
        return ListUtils2.K(continuation, db, true, false, new CompanionDbTask(12, companionId));
    }

    /** Removes a conversation row and its members' rows (its messages go separately). */
    public final Object delete(long id, Continuation continuation) {
        return ListUtils2.K(continuation, db, false, true, (Function1) connection -> {
            new CompanionDbTask(16, id).invoke(connection);
            return new CompanionDbTask(13, id).invoke(connection);
        });
    }
}
