package unnamed

import android.content.ContentResolver
import android.content.Context
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.coroutines.createFlow
import androidx.sqlite.SQLiteStatement
import com.ixlavio.cleos.data.db.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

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

    /**
     * 从备份补记忆: reads another app's backup (MemoryBackupReader: phone_ai_assistant, format 1)
     * at uri and stores its memory facts for the companion. A fact whose name matches one the
     * companion has gets the details it lacks (at most 30); another is added while its category
     * holds fewer than 10. Returns the facts added and the details added.
     */
    suspend fun restoreMemories(uri: android.net.Uri?, companionId: Long): Pair<Int, Int> {
        val text = withContext(Dispatchers.IO) {
            contentResolver.openInputStream(uri ?: throw ImportException("没有选文件"))?.use { it.readBytes().toString(Charsets.UTF_8) }
        } ?: throw ImportException("打不开这个文件")
        @Suppress("UNCHECKED_CAST")
        val records = MemoryBackupReader.toMemoryFacts(MemoryBackupReader.parseBackup(text), java.time.ZoneId.systemDefault()) as List<ImportRecord>
        val items = listFor(companionId).toMutableList()
        val room = MemoryCategory.entries.associate { c -> c.key to (10 - items.count { it.kind == c.key }).coerceAtLeast(0) }.toMutableMap()
        var added = 0
        var details = 0
        for (record in records) {
            // Matching ignores leading and trailing whitespace and uses the first matching item.
            val match = items.firstOrNull { it.name.trim() == record.title.take(30).trim() }
            if (match == null) {
                if ((room[record.category] ?: 0) <= 0) continue
                room[record.category] = (room[record.category] ?: 1) - 1
                val entry = MemoryEntry(0L, companionId, record.category, record.title.take(30), record.body.take(120),
                    encodeDetails(record.details.take(30)), record.pinned, "import", record.createdAt, record.updatedAt)
                items.add(entry.copy(id = insert(entry)))
                added++
                continue
            }
            val have = memoryDetailLines(match.details)
            // Existing details keep their order and new ones follow, capped at 30.
            val merged = (have + record.details.filter { it !in have }).take(30)
            if (merged.size > have.size) {
                val updated = match.copy(details = encodeDetails(merged))
                update(updated)
                items[items.indexOf(match)] = updated
                details += merged.size - have.size
            }
        }
        return Pair(added, details)
    }

    /** A bullet line of a text file: "-", "*", "•", "·" or "1." / "1、" / "1)". */
    val bulletPrefix = Regex("^([-*•·]|\\d+[.、)])\\s*")

    /** The keys whose array holds the memories of a JSON object, and the keys of an entry's fields. */
    val listKeys = listOf("memories", "memory_facts", "items", "facts", "entries", "data")
    val titleKeys = listOf("title", "name", "topic")
    val contentKeys = listOf("content", "summary", "text", "body")
    val tagKeys = listOf("tags", "details", "keywords")
    val categoryKeys = listOf("category", "kind", "type")

    /** The first of keys whose value is a string that is not blank, trimmed. */
    fun firstString(item: kotlinx.serialization.json.JsonObject, keys: List<String>): String? = keys.firstNotNullOfOrNull { key ->
        (item[key] as? kotlinx.serialization.json.JsonPrimitive)?.takeIf { it.isString }?.content?.trim()?.takeIf { it.isNotEmpty() }
    }

    /** A category the import may fill (the companion's own "self" is not one), by key or heading. */
    fun memoryCategoryFor(key: String?): MemoryCategory? =
        MemoryCategory.entries.firstOrNull { it != MemoryCategory.Self && (it.key == key || it.label == key) }

    fun memoryOf(category: String, title: String, content: String, tags: List<String>, pinned: Boolean) =
        ImportedMemory(category, title, content, tags, pinned)

    /**
     * A memory from a line or paragraph of text: its first line (cut to 30) names it. A short first line over
     * more lines (a heading) is only the name: the lines under it are the content.
     */
    fun memoryFromText(text: String): ImportedMemory {
        val first = text.trim().lineSequence().first().trim()
        val rest = text.trim().substringAfter('\n', "").trim()
        val content = if (rest.isNotEmpty() && first.length <= 30) rest else text.trim()
        return ImportedMemory("profile", first.take(30), content, emptyList(), false)
    }

    /** Ends the paragraph being read: a non-blank one becomes an entry. */
    fun flushParagraph(paragraph: StringBuilder, entries: MutableList<ImportedMemory>) {
        val text = paragraph.toString().trim()
        paragraph.setLength(0)
        if (text.isNotEmpty()) entries.add(memoryFromText(text))
    }

    /**
     * Stores imported entries: one whose title matches a memory the companion has adds its tags
     * as details it lacks (at most 30); another is added while its kind holds fewer than 10, else
     * it is skipped.
     */
    suspend fun storeImportedMemories(companionId: Long, entries: List<ImportedMemory>, now: Long): ImportOutcome {
        val items = listFor(companionId).toMutableList()
        var added = 0
        var updated = 0
        var skipped = 0
        for (entry in entries) {
            val title = entry.title.ifEmpty { entry.content.take(30) }.trim()
            val match = items.firstOrNull { it.name.trim() == title.take(30).trim() }
            if (match != null) {
                val have = memoryDetailLines(match.details)
                val merged = (have + entry.tags.filter { it !in have }).take(30)
                if (merged.size > have.size) {
                    val changed = match.copy(details = encodeDetails(merged), updatedAt = now)
                    update(changed)
                    items[items.indexOf(match)] = changed
                    updated += merged.size - have.size
                }
                continue
            }
            if (items.count { it.kind == entry.category } >= 10) {
                skipped++
                continue
            }
            val row = MemoryEntry(0L, companionId, entry.category, title.take(30), entry.content.take(120),
                encodeDetails(entry.tags.take(30)), entry.pinned, "import", now, now)
            items.add(row.copy(id = insert(row)))
            added++
        }
        return ImportOutcome(added, updated, skipped)
    }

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

/** An import the user started could not go on; the message is shown as it is. */
open class ImportException(message: String) : Exception(message)

/** A backup file that is not one the memory restore reads. */
class BackupFormatException(message: String) : ImportException(message)

/** A memory file that the import can't read. */
class MemoryImportException(message: String) : ImportException(message)

/** One memory read from an import file. */
data class ImportedMemory(val category: String, val title: String, val content: String, val tags: List<String>, val pinned: Boolean)

/** What storing an import did: memories added, details added to existing ones, entries skipped. */
data class ImportOutcome(val added: Int, val updated: Int, val skipped: Int)

/** The import's summary numbers (ImportSummaryTask): added memories, added details, skipped entries. */
class ImportResult(added: Any?, updated: Any?, skipped: Any?) {
    val added: Int = (added as Number?)?.toInt() ?: 0
    val details: Int = (updated as Number?)?.toInt() ?: 0
    val skipped: Int = (skipped as Number?)?.toInt() ?: 0
}

/** One memory fact of another app's backup (MemoryBackupReader.toMemoryFacts). */
data class ImportRecord(
    @JvmField val category: String,
    @JvmField val title: String,
    @JvmField val body: String,
    @JvmField val details: List<String>,
    @JvmField val pinned: Boolean,
    @JvmField val createdAt: Long,
    @JvmField val updatedAt: Long,
)

// The memories table's reads and writes on its DAO (AppDatabase.getLaterDao), for the repository
// and the memory tool.
@Suppress("UNCHECKED_CAST")
suspend fun FlowSource.listFor(companionId: Long): List<MemoryEntry> =
    CursorUtils.performSuspending(db, true, false) { MemoryQueryTask(13, companionId).invoke(it) } as List<MemoryEntry>

suspend fun FlowSource.findById(id: Long): MemoryEntry? =
    CursorUtils.performSuspending(db, true, false) { MemoryQueryTask(11, id).invoke(it) } as MemoryEntry?

suspend fun FlowSource.insert(entry: MemoryEntry): Long =
    CursorUtils.performSuspending(db, false, true) { DualActionFunction(this, entry, 0).invoke(it) as Long }

suspend fun FlowSource.update(entry: MemoryEntry) {
    CursorUtils.performSuspending(db, false, true) { DualActionFunction(this, entry, 1).invoke(it) }
}

suspend fun FlowSource.delete(id: Long) {
    CursorUtils.performSuspending(db, false, true) { MemoryQueryTask(12, id).invoke(it) }
}

/** The DAO's insert adapter (FlowSource.reader: DualActionFunction 0 runs `query`, the insert returning the new id). */
class MemoryInsertAdapter : EntityInsertAdapter<MemoryEntry>() {
    fun query(db: Database, entry: MemoryEntry): Long = insertAndReturnId(db.connection, entry)

    override fun createQuery(): String =
        "INSERT OR ABORT INTO `memories` (`id`,`companionId`,`kind`,`name`,`summary`,`details`,`pinned`,`source`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: MemoryEntry) = MemoryRepository.bindEntry(statement, entity)
}

/** The DAO's update adapter (FlowSource.writer: DualActionFunction 1 runs `insert`, the update by id). */
class MemoryUpdateAdapter : EntityDeleteOrUpdateAdapter<MemoryEntry>() {
    fun insert(db: Database, entry: MemoryEntry) {
        handle(db.connection, entry)
    }

    override fun createQuery(): String =
        "UPDATE OR ABORT `memories` SET `id` = ?,`companionId` = ?,`kind` = ?,`name` = ?,`summary` = ?,`details` = ?,`pinned` = ?,`source` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?"

    override fun bind(statement: SQLiteStatement, entity: MemoryEntry) {
        MemoryRepository.bindEntry(statement, entity)
        statement.bindLong(11, entity.id)
    }
}

