package unnamed;

import androidx.sqlite.SQLiteConnection;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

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
}
