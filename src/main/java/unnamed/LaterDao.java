package unnamed;

import kotlin.Unit;
import java.util.ArrayList;

public final class LaterDao {
    public final ContentFlow db;
    public final QueryAdapter mutex;

    public LaterDao(final ContentFlow db) {
        this.db = db;
        this.mutex = new QueryAdapter(6);
    }

    public final Object deleteByIds(final ArrayList list, final ContinuationBase continuationBase) {
        final StringBuilder sb = new StringBuilder();
        // ComposeScreensKt.p writes the IN list from the item count. The same list is handed to
        // the task with the SQL, so both must stay in step.
        sb.append("DELETE FROM later WHERE id IN (");
        ComposeScreensKt.p(list.size(), sb);
        sb.append(")");
        final String string = sb.toString();
        final Object result = ListUtils2.K(continuationBase, this.db, false, true, new LambdaDispatcher(8, string, list));
        // A suspended result is returned as is so the caller can resume later; any completed
        // result is replaced by Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final Object deleteOlderThan(final long n, final ContinuationBase continuationBase) {
        final Object result = ListUtils2.K(continuationBase, this.db, false, true, new CompanionDbTask(29, n));
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
