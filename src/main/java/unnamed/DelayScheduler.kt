package unnamed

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

    /** The companion with this id, or null (CallManager's call title and avatar). */
    suspend fun getCharacter(companionId: Long): CompanionEntity? =
        CursorUtils.performSuspending(database, true, false) { db -> CompanionDbTask(4, companionId).invoke(db) as CompanionEntity? }
}
