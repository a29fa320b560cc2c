package unnamed

import com.ixlavio.cleos.ai.ChatRepository
import com.ixlavio.cleos.data.db.AppDatabase

/**
 * The companions' store (AppServices.momentsRepository): changes one companion's row by a
 * function of the row.
 */
class DelayScheduler(
    private val database: AppDatabase,
    preferences: BackupPreferencesRestorer,
    secrets: EncryptedBackupRestorer,
    @JvmField val repository: AppRepository,
) {
    private val updateAdapter = CompanionUpdateAdapter()

    /**
     * 添加一个 TA: a TA of this name with its first conversation (新对话), not yet on a model;
     * returns its id, or null (refused) when the name is blank.
     */
    suspend fun create(name: String): Long? {
        val trimmed = name.trim()
        if (trimmed.isEmpty()) return null
        val now = System.currentTimeMillis()
        // Mask 2|4|8|16|256: name, persona, apiBaseUrl, apiModel and createdAt given, the rest defaults.
        val companion = CompanionEntity(2 or 4 or 8 or 16 or 256, 0L, trimmed, "", "", "", null, null, null, now, null,
            false, false, 0, false, 0, false, 0, 0, false, false, "", "", null)
        val id = database.getCompanionDao().insert(companion) as Long
        database.getConversationDao().insert(ConversationEntity("新对话", now, now, id, 0x20))
        return id
    }

    /**
     * Reads the companion, applies change to it and writes the result back, in one transaction;
     * returns the new row, or null when there is no companion with that id.
     */
    suspend fun scheduleDelayed(companionId: Long, change: Function1<*, *>): CompanionEntity? =
        CursorUtils.performSuspending(database, false, true) { db ->
            val current = CompanionDbTask(4, companionId).invoke(db) as CompanionEntity?
            if (current == null) return@performSuspending null
            @Suppress("UNCHECKED_CAST")
            val changed = (change as Function1<CompanionEntity, CompanionEntity>).invoke(current)
            updateAdapter.handle(db.connection, changed)
            changed
        }

    /**
     * 置顶, 上移一位, 下移一位 (通讯录's long press): the TA goes to [position] of the list, which is
     * ordered by createdAt, id; the rows' createdAt values are given out again in the new order.
     */
    suspend fun move(companionId: Long, position: Int) {
        CursorUtils.performSuspending(database, false, true) { db ->
            @Suppress("UNCHECKED_CAST")
            val list = (ActionDispatcher(27).invoke(db) as List<CompanionEntity>).toMutableList()
            val from = list.indexOfFirst { it.id == companionId }
            if (from < 0) return@performSuspending
            val times = list.map { it.createdAt }
            list.add(position.coerceIn(0, list.size - 1), list.removeAt(from))
            var last = Long.MIN_VALUE
            list.forEachIndexed { index, companion ->
                last = if (index == 0) times[0] else maxOf(times[index], last + 1)
                if (companion.createdAt != last) {
                    val statement = db.prepare("UPDATE companions SET createdAt = ? WHERE id = ?")
                    try {
                        statement.bindLong(1, last)
                        statement.bindLong(2, companion.id)
                        statement.step()
                    } finally {
                        statement.close()
                    }
                }
            }
        }
    }

    /**
     * 删除 AI 人设: the TA's conversations (those it is in, with their messages and files), letters,
     * memories, its own diary entries and avatar, then its row; [ChatRepository.onCompanionGone]
     * (ChatStoreSubscriber 0) is told last.
     */
    suspend fun delete(companionId: Long, chat: ChatRepository) {
        val companion = getCharacter(companionId) ?: return
        @Suppress("UNCHECKED_CAST")
        for (conversation in database.getConversationDao().getByCompanion(companionId) as List<ConversationEntity>) {
            chat.deleteConversation(conversation.id)
        }
        CursorUtils.performSuspending(database, false, true) { db ->
            MemoryQueryTask(4, companionId).invoke(db)
            MemoryQueryTask(9, companionId).invoke(db)
            CompanionDbTask(22, companionId).invoke(db)
            CompanionDbTask(3, companionId).invoke(db)
        }
        repository.deleteFiles(listOfNotNull(companion.avatar))
        @Suppress("UNCHECKED_CAST")
        (chat.onCompanionGone as Function1<Long, Any?>?)?.invoke(companionId)
    }

    /** The companion with this id, or null (CallManager's call title and avatar). */
    suspend fun getCharacter(companionId: Long): CompanionEntity? =
        CursorUtils.performSuspending(database, true, false) { db -> CompanionDbTask(4, companionId).invoke(db) as CompanionEntity? }
}
