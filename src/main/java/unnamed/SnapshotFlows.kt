package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.Flow

/** snapshotFlow under the code's name (SuspendBlock3 14: the persona text, saved as it settles). */
object SnapshotFlows {
    @JvmStatic
    fun fromState(block: () -> Any?): Flow<Any?> = snapshotFlow(block)
}
