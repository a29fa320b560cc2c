package unnamed;

import androidx.sqlite.SQLiteConnection;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** Room DAO of the todos table (AppDatabase.getFreeTopicDao). */
public final class FreeTopicDao {

    public final ContentFlow db;

    public final TodoInsertAdapter insertAdapter = new TodoInsertAdapter();

    public FreeTopicDao(ContentFlow db) {
        this.db = db;
    }

    /** Inserts the row in a write transaction; resumes with its new id. */
    public final Object insert(TodoEntity entity, Continuation continuation) {
        return ListUtils2.K(continuation, db, false, true, (Function1) connection -> insertAdapter.insertAndReturnId((SQLiteConnection) connection, entity));
    }

    /** The todo with this id, or null. */
    public final Object findById(long id, Continuation continuation) {
        return ListUtils2.K(continuation, db, true, false, new QueryRunner(7, id));
    }
}
