package unnamed

import android.content.ContentResolver
import android.content.Context
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.coroutines.createFlow
import androidx.sqlite.SQLiteStatement
import com.ixlavio.cleos.data.db.AppDatabase
import kotlinx.coroutines.flow.Flow

/**
 * A companion's memories (AppServices.userRepository): the list the memory page shows, its edits
 * and what the remember/forget tools and the imports store. Rows are MemoryEntry in the memories
 * table, read with the first commit's queries (MemoryQueryTask 10 to 13).
 */
class MemoryRepository(app: Context, val database: AppDatabase, private val momentsRepository: DelayScheduler) {
    val contentResolver: ContentResolver = app.contentResolver

    /** The companion's memories, oldest first, again after each change of the table. */
    @Suppress("UNCHECKED_CAST")
    fun memories(companionId: Long): Flow<List<MemoryEntry>> =
        createFlow(database, false, arrayOf("memories")) { MemoryQueryTask(10, companionId).invoke(Database.of(it)) as List<MemoryEntry> }

    suspend fun listFor(companionId: Long): List<MemoryEntry> = database.getLaterDao().listFor(companionId)

    suspend fun findById(id: Long): MemoryEntry? = database.getLaterDao().findById(id)

    /** Inserts the entry (id 0 lets SQLite assign one) and returns its id. */
    suspend fun insert(entry: MemoryEntry): Long = database.getLaterDao().insert(entry)

    suspend fun update(entry: MemoryEntry) = database.getLaterDao().update(entry)

    suspend fun delete(id: Long) = database.getLaterDao().delete(id)

    /** The memory page's edit: name, summary and details lines of one entry; updatedAt is now. */
    suspend fun edit(id: Long, name: String, summary: String, details: List<String>) {
        val entry = findById(id) ?: return
        update(entry.copy(name = name.trim().take(30), summary = summary.trim().take(120),
            details = encodeDetails(details.map { it.trim() }.filter { it.isNotEmpty() }.take(30)),
            updatedAt = System.currentTimeMillis()))
    }

    suspend fun setPinned(id: Long, pinned: Boolean) {
        val entry = findById(id) ?: return
        update(entry.copy(pinned = pinned, updatedAt = System.currentTimeMillis()))
    }

    companion object {
        internal fun bindEntry(statement: SQLiteStatement, entry: MemoryEntry) {
            statement.bindLong(1, entry.id)
            statement.bindLong(2, entry.companionId)
            statement.bindText(3, entry.kind)
            statement.bindText(4, entry.name)
            statement.bindText(5, entry.summary)
            statement.bindText(6, entry.details)
            statement.bindLong(7, if (entry.pinned) 1L else 0L)
            statement.bindText(8, entry.source)
            statement.bindLong(9, entry.createdAt)
            statement.bindLong(10, entry.updatedAt)
        }

        /** The details column: a JSON list of lines, as memoryDetailLines reads it. */
        fun encodeDetails(lines: List<String>): String =
            kotlinx.serialization.json.JsonArray(lines.map { kotlinx.serialization.json.JsonPrimitive(it) }).toString()
    }
}

// The memories table's reads and writes on its DAO (AppDatabase.getLaterDao), for the repository
// and the memory tool.
@Suppress("UNCHECKED_CAST")
suspend fun FlowSource.listFor(companionId: Long): List<MemoryEntry> =
    CursorUtils.performSuspending(db, true, false) { MemoryQueryTask(13, companionId).invoke(it) } as List<MemoryEntry>

suspend fun FlowSource.findById(id: Long): MemoryEntry? =
    CursorUtils.performSuspending(db, true, false) { MemoryQueryTask(11, id).invoke(it) } as MemoryEntry?

suspend fun FlowSource.insert(entry: MemoryEntry): Long =
    CursorUtils.performSuspending(db, false, true) { memoryInsert.insertAndReturnId(it.connection, entry) }

suspend fun FlowSource.update(entry: MemoryEntry) {
    CursorUtils.performSuspending(db, false, true) { memoryUpdate.handle(it.connection, entry) }
}

suspend fun FlowSource.delete(id: Long) {
    CursorUtils.performSuspending(db, false, true) { MemoryQueryTask(12, id).invoke(it) }
}

private val memoryInsert = object : EntityInsertAdapter<MemoryEntry>() {
    override fun createQuery(): String =
        "INSERT OR ABORT INTO `memories` (`id`,`companionId`,`kind`,`name`,`summary`,`details`,`pinned`,`source`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: MemoryEntry) = MemoryRepository.bindEntry(statement, entity)
}

private val memoryUpdate = object : EntityDeleteOrUpdateAdapter<MemoryEntry>() {
    override fun createQuery(): String =
        "UPDATE OR ABORT `memories` SET `id` = ?,`companionId` = ?,`kind` = ?,`name` = ?,`summary` = ?,`details` = ?,`pinned` = ?,`source` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?"

    override fun bind(statement: SQLiteStatement, entity: MemoryEntry) {
        MemoryRepository.bindEntry(statement, entity)
        statement.bindLong(11, entity.id)
    }
}

