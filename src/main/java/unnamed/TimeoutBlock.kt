package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * R8-merged flow builders by kind. Kind 4 is ApiClient.createFlow's `flow { }` around a
 * NotifyFallbackCoroutine; SuspendBlock3's kind 3 is not written yet.
 */
class TimeoutBlock(kind: Int, block: Any?) : Flow<Any?> by when (kind) {
    4 -> flow { (block as NotifyFallbackCoroutine).invoke(this) }
    else -> throw IllegalArgumentException("TimeoutBlock kind $kind")
}
