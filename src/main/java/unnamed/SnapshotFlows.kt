package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow

/** snapshotFlow under the code's name (SuspendBlock3 14: the persona text, saved as it settles). */
object SnapshotFlows {
    @JvmStatic
    fun fromState(block: () -> Any?): Flow<Any?> = snapshotFlow(block)
}

/** A flow that a compiled frame collects with its own continuation (ListUtils.debounce's result). */
fun interface SettledValues {
    fun collect(action: SuspendAction, continuation: Continuation<Any?>): Any?
}
