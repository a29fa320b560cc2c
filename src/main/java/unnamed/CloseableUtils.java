package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class CloseableUtils {

    private CloseableUtils() {
    }

    /** Room's withTransaction for a caller that passes its own continuation. */
    public static Object withTransaction(RoomDatabase db, Function1 block, Continuation continuation) {
        return RoomDatabaseKt.withTransaction(db, block, continuation);
    }
}
