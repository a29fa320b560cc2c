/*
 * Runs a `StateCollectBlock`, built from the stored source, both flags and the action, inside the
 * given context, and returns whatever that block produces.
 */
package unnamed

import kotlinx.coroutines.withContext

class StateCollectJob(
    private val context: CoroutineContextOps,
    private val source: ContentFlow,
    private val flagA: Boolean,
    private val flagB: Boolean,
    private val action: Function1<*, *>
) {
    // region:A run 在给定上下文中执行收集
    suspend fun run(): Any? {
        return withContext(context, StateCollectBlock(source, flagA, flagB, action, null))
    }
    // endregion

}
