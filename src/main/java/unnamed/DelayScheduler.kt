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
