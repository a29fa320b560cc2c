package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending as roomPerformSuspending

object CursorUtils {
    /** The key icon of a user's line (MessageItemContent), built once. */
    @JvmField var b: androidx.compose.ui.graphics.vector.ImageVector? = null

    /** Room's performSuspending; the block gets the connection as Database. */
    @JvmStatic
    suspend fun <R> performSuspending(db: RoomDatabase, readOnly: Boolean, inTransaction: Boolean, block: (Database) -> R): R =
        roomPerformSuspending(db, readOnly, inTransaction) { block(Database.of(it)) }
}
