package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A switch of the TA page saved to the companion row with this id (SettingsUpdater 9, 10 and 12, after it
 * set the screen's state): kind 0 聊完再说一点 (followUpEnabled), 1 主动找你 (proactive), 2 深度思考
 * (deepThinking). No row is saved while none is applied (id 0).
 */
class ChatFlagTask(
    private val owner: ChatSettingsViewModel,
    private val companionId: Long,
    private val value: Boolean,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (companionId <= 0L) return
        // CompanionEntity.copy keeps each slot whose bit is set: all but the one switched.
        val bit = when (kind) { 0 -> 2048; 1 -> 262144; else -> 1024 }
        owner.appContainer.momentsRepository.scheduleDelayed(companionId, { c: CompanionEntity ->
            CompanionEntity.copy(c, 0L, null, null, null, null, null, null, null, null, value, value, 0, false, 0,
                false, 0, 0, value, false, null, null, null, 0x7FFFFF and bit.inv())
        } as Function1<*, *>)
    }
}
