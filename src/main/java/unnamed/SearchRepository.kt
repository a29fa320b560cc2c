package unnamed

import com.ixlavio.cleos.data.db.AppDatabase
import java.time.LocalDate
import java.time.ZoneId

/**
 * 查找聊天记录 ("和 TA 的全部对话"): a companion's user and assistant messages (no notes, no errors)
 * found by a word, or the first one of a day (按日期查找).
 */
class SearchRepository(private val database: AppDatabase) {

    /**
     * The messages whose text holds [word] (LIKE with % and _ escaped), newest first, at most 200;
     * [role] null takes both sides. A blank word finds nothing. The statement is MessageTask 3's.
     */
    suspend fun search(companionId: Long, word: String, role: String? = null): List<ChatMessage> {
        if (word.isBlank()) return emptyList()
        val pattern = "%" + word.trim().replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_") + "%"
        return CursorUtils.performSuspending(database, true, false) { db ->
            val statement = db.prepare("SELECT m.* FROM messages m JOIN conversations c ON c.id = m.conversationId WHERE c.companionId = ? AND m.role IN ('user', 'assistant') AND m.note IS NULL AND m.error IS NULL AND m.content LIKE ? ESCAPE '\\' AND (? IS NULL OR m.role = ?) ORDER BY m.createdAt DESC, m.id DESC LIMIT ?")
            try {
                statement.bindLong(1, companionId)
                statement.bindText(2, pattern)
                if (role == null) statement.bindNull(3) else statement.bindText(3, role)
                if (role == null) statement.bindNull(4) else statement.bindText(4, role)
                statement.bindLong(5, 200L)
                val rows = ArrayList<ChatMessage>()
                while (statement.step()) rows.add(read(statement))
                rows
            } finally {
                statement.close()
            }
        }
    }

    /** The first message of [date] (in [zone]), or null (ChatDbOperation 5 over the day's range). */
    suspend fun firstOn(companionId: Long, date: LocalDate, zone: ZoneId = ZoneId.systemDefault()): ChatMessage? {
        val start = date.atStartOfDay(zone).toInstant().toEpochMilli()
        val end = date.plusDays(1).atStartOfDay(zone).toInstant().toEpochMilli()
        return CursorUtils.performSuspending(database, true, false) { ChatDbOperation(5, companionId, start, end).invoke(it) } as ChatMessage?
    }

    private fun read(row: RowCursor): ChatMessage {
        fun text(name: String): String? = CursorColumns.columnIndexOrThrow(row, name).let { if (row.isNull(it)) null else row.getText(it) }
        fun long(name: String): Long? = CursorColumns.columnIndexOrThrow(row, name).let { if (row.isNull(it)) null else row.getLong(it) }
        return ChatMessage(
            long("id")!!, long("conversationId")!!, text("role")!!, text("content")!!, long("createdAt")!!,
            text("error"), text("toolCalls"), text("reasoning"), text("toolCallId"), text("note"), text("images"),
            text("audio"), text("thought"), text("quote"), long("proactive") != 0L, text("reactions"), long("call"),
            long("senderCompanionId"), text("mentionedCompanionIds"),
        )
    }
}
