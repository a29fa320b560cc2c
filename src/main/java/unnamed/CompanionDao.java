package unnamed;

import androidx.sqlite.SQLiteConnection;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** Room DAO of the companions table (AppDatabase.getCompanionDao). */
public final class CompanionDao {

    public final ContentFlow db;

    public final CompanionInsertAdapter insertAdapter = new CompanionInsertAdapter();

    public CompanionDao(ContentFlow db) {
        this.db = db;
    }

    /** Inserts the row in a write transaction; resumes with its new id. */
    public final Object insert(CompanionEntity entity, Continuation continuation) {
        return ListUtils2.K(continuation, db, false, true, (Function1) connection -> insertAdapter.insertAndReturnId((SQLiteConnection) connection, entity));
    }

    /** The companion with this id, or null. */
    public final Object findById(long id, Continuation continuation) {
        return ListUtils2.K(continuation, db, true, false, new CompanionDbTask(4, id));
    }

    public final CompanionUpdateAdapter updateAdapter = new CompanionUpdateAdapter();

    /** Every companion, oldest first. */
    public final Object getAll(Continuation<? super java.util.List<CompanionEntity>> continuation) {
        return ListUtils2.K(continuation, db, true, false, new ActionDispatcher(27));
    }

    public final Object update(CompanionEntity entity, Continuation<? super kotlin.Unit> continuation) {
        return ListUtils2.K(continuation, db, false, true, (Function1) connection -> {
            updateAdapter.handle(((Database) connection).connection, entity);
            return kotlin.Unit.INSTANCE;
        });
    }
}
