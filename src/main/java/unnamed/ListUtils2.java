package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class ListUtils2 {

    private ListUtils2() {
    }

    /** Room's performSuspending; the block gets the connection as Database. */
    public static Object K(Continuation continuation, RoomDatabase db, boolean readOnly, boolean inTransaction, Function1 block) {
        return DBUtil.performSuspending(db, readOnly, inTransaction, Database.wrap(block), continuation);
    }

    public static Object resolveLazy(Continuation continuation, RoomDatabase db, boolean readOnly, boolean inTransaction, Function1 block) {
        return K(continuation, db, readOnly, inTransaction, block);
    }
}
