/*
 * Runs database work for two tables, the later table and the letters table. Each method hands a
 * task to ListUtils2.K together with the ContentFlow database. Every read passes true, false and
 * every write passes false, true. Most tasks are small objects picked by a variant number and
 * carrying an id, a time or a SQL string. The rest are lambdas that prepare SQL or call the insert
 * and update adapters on the connection. Every method also takes a continuation and returns K's
 * result or Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import java.util.List;
import kotlin.Unit;
import java.util.ArrayList;

public final class LaterDao {
    public final ContentFlow db;
    public final QueryAdapter mutex;

    public LaterDao(final ContentFlow db) {
        this.db = db;
        this.mutex = new QueryAdapter(6);
    }

    /**
     * The list both sizes the IN clause and is handed to the task. The clause text between the
     * parentheses comes from ComposeScreensKt.p, given the list size.
     */
    public final Object deleteByIds(final ArrayList list, final ContinuationBase continuationBase) {
        final StringBuilder sb = new StringBuilder();
        sb.append("DELETE FROM later WHERE id IN (");
        ComposeScreensKt.p(list.size(), sb);
        sb.append(")");
        final String string = sb.toString();
        final Object result = ListUtils2.K(continuationBase, this.db, false, true, new LambdaDispatcher(8, string, list));
        // The suspension marker is passed straight back so that the caller suspends. Any other
        // result is replaced by Unit, so callers never see the raw result.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final Object deleteOlderThan(final long n, final ContinuationBase continuationBase) {
        // The cutoff n is carried by CompanionDbTask variant 29.
        final Object result = ListUtils2.K(continuationBase, this.db, false, true, new CompanionDbTask(29, n));
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    // The letters queries (AppDatabase.getLetterDao is what LetterRepository calls letterDao).

    public final LetterAdapters.Insert letterInsert = new LetterAdapters.Insert();

    public final LetterAdapters.Update letterUpdate = new LetterAdapters.Update();

    /** The user's sent letters that no letter answers yet, in delivery order. */
    public final Object getAwaitingReply(Continuation<? super List<Letter>> continuation) {
        // Replies are found through r.replyTo = l.id. A letter stays in the result until some row
        // points back at it, and rows with a null deliverAt are never included.
        return ListUtils2.K(continuation, db, true, false, (Function1) connection -> LetterAdapters.read(((Database) connection).prepare(
                "SELECT * FROM letters l WHERE author = 'me' AND deliverAt IS NOT NULL AND NOT EXISTS (SELECT 1 FROM letters r WHERE r.replyTo = l.id) ORDER BY deliverAt")));
    }

    /** The letter with this id, or null. */
    public final Object getById(long id, Continuation<? super Letter> continuation) {
        return ListUtils2.K(continuation, db, true, false, new MemoryQueryTask(8, id));
    }

    /** A companion's letters, newest first. */
    public final Object getByCompanion(long companionId, Continuation<? super List<Letter>> continuation) {
        return ListUtils2.K(continuation, db, true, false, new MemoryQueryTask(3, companionId));
    }

    public final Object deleteById(long id, Continuation<? super Unit> continuation) {
        return ListUtils2.K(continuation, db, false, true, new MemoryQueryTask(7, id));
    }

    /** Inserts the letter; resumes with its new id. */
    public final Object insert(Letter letter, Continuation<? super Long> continuation) {
        // Uses the connection field directly rather than prepare, and the adapter's returned id
        // becomes the continuation's result.
        return ListUtils2.K(continuation, db, false, true, (Function1) connection -> letterInsert.insertAndReturnId(((Database) connection).connection, letter));
    }

    public final Object update(Letter letter, Continuation<? super Unit> continuation) {
        return ListUtils2.K(continuation, db, false, true, (Function1) connection -> {
            letterUpdate.handle(((Database) connection).connection, letter);
            return Unit.INSTANCE;
        });
    }
}
