package unnamed

/**
 * Hands the update to configStore unless paused with lastSyncTime equal to requestedAt,
 * then always to likesManager.
 */
internal suspend fun recordSaveCoroutine(services: AppServices, target: CompanionEntity, requestedAt: Long, items: List<Later>) {
    val lastTs = services.lastSyncTime
    // A null lastSyncTime counts as no match, so configStore is updated.
    if (!services.paused || lastTs == null || lastTs != requestedAt) {
        services.configStore.update(target, requestedAt, items)
    }
    services.likesManager.processFollowUp(target, requestedAt, items)
}
