package unnamed

import kotlin.coroutines.Continuation

/**
 * Hands the update to notificationHelper unless paused with lastSyncTime equal to requestedAt,
 * then always to followUpManager.
 */
internal suspend fun recordSaveCoroutine(services: AppServices, target: CompanionEntity, requestedAt: Long, items: List<ChatMessage>) {
    val lastTs = services.lastSyncTime
    // A null lastSyncTime counts as no match, so notificationHelper is updated.
    if (!services.paused || lastTs == null || lastTs != requestedAt) {
        services.notificationHelper.showNotification(target, requestedAt, items)
    }
    services.followUpManager.processFollowUp(target, requestedAt, items)
}

/** The step AppServices hands to the chat repository (`new RecordSaveCoroutine(services, null)`). */
class RecordSaveCoroutine(private val services: AppServices, completion: Continuation<*>?) : suspend (CompanionEntity, Long, List<ChatMessage>) -> Unit {
    override suspend fun invoke(target: CompanionEntity, requestedAt: Long, items: List<ChatMessage>) =
        recordSaveCoroutine(services, target, requestedAt, items)
}
