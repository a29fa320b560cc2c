package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * 聊完再说一点's wait (RetryLambda 1, SettingsContent2's delay rows): saves the follow-up delay picked
 * (already normalised) to the companion row with this id; no row is saved while none is applied (id 0).
 */
class ApplySampleRateCoroutine(
    private val owner: ChatSettingsViewModel,
    private val companionId: Long,
    private val seconds: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (companionId <= 0L) return
        owner.appContainer.momentsRepository.scheduleDelayed(companionId, { c: CompanionEntity ->
            CompanionEntity.copy(c, 0L, null, null, null, null, null, null, null, null, false, false, seconds, false, 0,
                false, 0, 0, false, false, null, null, null, 0x7FFFFF and 4096.inv())
        } as Function1<*, *>)
    }
}
