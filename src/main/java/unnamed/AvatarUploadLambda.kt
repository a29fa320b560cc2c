package unnamed

import kotlin.coroutines.Continuation

/**
 * The gallery-avatar step that AppServices hands to the tools (DateOwner's avatar setter):
 * makes a gallery image a companion's avatar through uploadAvatar.
 */
class AvatarUploadCoroutine(private val services: AppComponent, completion: Continuation<*>?) {
    suspend operator fun invoke(companionId: Long, imageId: Long): Boolean =
        services.uploadAvatar(companionId, imageId) as Boolean
}
