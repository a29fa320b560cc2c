/*
 * Two ways into Room's performSuspending: one for callers that pass their own continuation, and
 * one suspend function for coroutine callers.
 */
package unnamed

import androidx.room.RoomDatabase
import kotlin.coroutines.Continuation

object DbCalls {
    /** Room's performSuspending for a caller that passes its own continuation. */
    @JvmStatic
    fun performSuspending(continuation: Continuation<*>, db: RoomDatabase, readOnly: Boolean, inTransaction: Boolean, block: Function1<*, *>): Any? =
        ListUtils2.K(continuation, db, readOnly, inTransaction, block)

    /**
     * Hands straight on to CursorUtils, so the block sees the connection wrapped as Database.
     */
    @JvmStatic
    suspend fun <R> runSuspending(db: RoomDatabase, readOnly: Boolean, inTransaction: Boolean, block: (Database) -> R): R =
        CursorUtils.performSuspending(db, readOnly, inTransaction, block)
}
