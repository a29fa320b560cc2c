package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow

/**
 * R8-merged flow builders by kind. Kind 4 is ApiClient.createFlow's `flow { }` around a
 * NotifyFallbackCoroutine; kind 3 (SuspendBlock3 14's, over a snapshot flow, capturing only its
 * upstream) is filterNotNull.
 */
class TimeoutBlock(kind: Int, block: Any?) : Flow<Any?> by when (kind) {
    3 -> (block as Flow<Any?>).filterNotNull()
    4 -> flow { (block as NotifyFallbackCoroutine).invoke(this) }
    else -> throw IllegalArgumentException("TimeoutBlock kind $kind")
}
