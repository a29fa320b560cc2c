package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.longOrNull

/**
 * A full backup's backup.json (format "cleos-backup", version 1): the element names and order of
 * the first commit's BackupFileSerializer. The settings are the chat settings' export; each table
 * is its rows as JSON objects (column name to value); moments are the moments file's snapshot.
 */
@Serializable
data class BackupFile(
    val format: String,
    val version: Int,
    val exportedAt: Long,
    val settings: JsonObject,
    val conversations: List<JsonObject>,
    val messages: List<JsonObject>,
    val diary: List<JsonObject>,
    val todos: List<JsonObject>,
    val companions: List<JsonObject> = emptyList(),
    val letters: List<JsonObject> = emptyList(),
    val memories: List<JsonObject> = emptyList(),
    val stickers: List<JsonObject> = emptyList(),
    val groupMembers: List<JsonObject> = emptyList(),
    @Serializable(with = MomentsSnapshotSerializer::class) val moments: MomentsSnapshot? = null,
)

/** What a backup or restore counted: rows of each kind, media files and dropped conversations. */
data class StreamResult(
    val companions: Int,
    val conversations: Int,
    val messages: Int,
    val diary: Int,
    val todos: Int,
    val letters: Int,
    val memories: Int,
    val stickers: Int,
    val mediaFiles: Int,
    val droppedConversations: Int,
)

fun JsonObject.long(key: String): Long? = (this[key] as? JsonPrimitive)?.longOrNull

fun JsonObject.string(key: String): String? = (this[key] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content

/**
 * Keeps what belongs to the companions being restored: their conversations and those
 * conversations' messages and members, their letters and memories; the diary, todos, stickers and
 * moments go along whole.
 */
fun filterForCompanions(companionIds: List<Long>, backup: BackupFile): BackupFile {
    val ids = companionIds.toSet()
    val conversations = backup.conversations.filter { it.long("companionId") in ids }
    val kept = conversations.mapNotNull { it.long("id") }.toSet()
    return backup.copy(
        conversations = conversations,
        messages = backup.messages.filter { it.long("conversationId") in kept },
        groupMembers = backup.groupMembers.filter { it.long("conversationId") in kept && it.long("companionId") in ids },
        letters = backup.letters.filter { it.long("companionId") in ids },
        memories = backup.memories.filter { it.long("companionId") in ids },
    )
}

/** The database's side of a backup: a table's rows as JSON objects, and replacing them. */
object BackupTables {
    fun read(connection: Database, table: String): List<JsonObject> {
        val statement = connection.prepare("SELECT * FROM `$table`")
        try {
            val rows = ArrayList<JsonObject>()
            while (statement.step()) {
                val row = LinkedHashMap<String, JsonElement>()
                for (index in 0 until statement.getColumnCount()) {
                    row[statement.getColumnName(index)] = when {
                        statement.isNull(index) -> JsonNull
                        statement.getColumnType(index) == androidx.sqlite.SQLITE_DATA_INTEGER -> JsonPrimitive(statement.getLong(index))
                        statement.getColumnType(index) == androidx.sqlite.SQLITE_DATA_FLOAT -> JsonPrimitive(statement.getDouble(index))
                        else -> JsonPrimitive(statement.getText(index))
                    }
                }
                rows.add(JsonObject(row))
            }
            return rows
        } finally {
            statement.close()
        }
    }

    private fun columns(connection: Database, table: String): Set<String> {
        val statement = connection.prepare("PRAGMA table_info(`$table`)")
        try {
            val names = LinkedHashSet<String>()
            while (statement.step()) names.add(statement.getText(1))
            return names
        } finally {
            statement.close()
        }
    }

    /** Deletes the table's rows and inserts the given ones (keys that are no column are left out). */
    fun replace(connection: Database, table: String, rows: List<JsonObject>) {
        val known = columns(connection, table)
        connection.prepare("DELETE FROM `$table`").let { try { it.step() } finally { it.close() } }
        for (row in rows) {
            val keys = row.keys.filter { it in known }
            val sql = "INSERT INTO `$table` (" + keys.joinToString(",") { "`$it`" } + ") VALUES (" + keys.joinToString(",") { "?" } + ")"
            val statement = connection.prepare(sql)
            try {
                keys.forEachIndexed { index, key ->
                    val value = row[key] as? JsonPrimitive
                    when {
                        value == null || value is JsonNull -> statement.bindNull(index + 1)
                        value.isString -> statement.bindText(index + 1, value.content)
                        value.longOrNull != null -> statement.bindLong(index + 1, value.longOrNull!!)
                        value.booleanOrNull != null -> statement.bindLong(index + 1, if (value.booleanOrNull!!) 1L else 0L)
                        else -> statement.bindDouble(index + 1, value.doubleOrNull ?: 0.0)
                    }
                }
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    /** The chat settings as the backup's settings object. */
    fun settingsOf(settings: ChatSettings): JsonObject = JsonObject(mapOf(
        "userName" to JsonPrimitive(settings.userName),
        "historySize" to JsonPrimitive(settings.historySize),
        "weatherCity" to JsonPrimitive(settings.weatherCity),
        "userAvatar" to (settings.userAvatar?.let { JsonPrimitive(it) } ?: JsonNull),
        "tools" to kotlinx.serialization.json.JsonArray(settings.tools.map { JsonPrimitive(it.toString()) }),
    ))
}
