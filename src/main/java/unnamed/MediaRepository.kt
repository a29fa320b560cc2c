package unnamed

import com.ixlavio.cleos.data.db.AppDatabase

/**
 * Companions' pictures (AppServices builds it from the database, the file store and the
 * companions' store).
 */
class MediaRepository(
    @JvmField val database: AppDatabase,
    files: AppRepository,
    private val companions: DelayScheduler,
) {
    /**
     * Makes a stored image (its name in the file store) the companion's avatar in place of an
     * emoji; false if there is no such companion.
     */
    suspend fun saveAvatar(companionId: Long, name: String): Boolean =
        companions.scheduleDelayed(companionId, { c: CompanionEntity ->
            // 8388511 clears bits 32 and 64 only: avatar and avatarEmoji come from the arguments.
            CompanionEntity.copy(c, 0L, null, null, null, null, name, null, null, null, false, false, 0, false, 0, false, 0, 0, false, false, null, null, null, 8388511)
        }) != null

    /** Makes an emoji the companion's avatar in place of an image; false if there is no such companion. */
    suspend fun saveEmojiAvatar(companionId: Long, emoji: String): Boolean =
        companions.scheduleDelayed(companionId, { c: CompanionEntity ->
            CompanionEntity.copy(c, 0L, null, null, null, null, null, emoji, null, null, false, false, 0, false, 0, false, 0, 0, false, false, null, null, null, 8388511)
        }) != null
}
