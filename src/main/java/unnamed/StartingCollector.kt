/*
 * Forwards chat stream events and emits START at most once, using a shared flag. With
 * discriminator 0 or 1, values are events, and a failure, chunk or tool calls set the flag.
 * Otherwise values are counts, and a positive count emits START only if the flag is still clear.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class StartingCollector(
    private val stateService: Ref.BooleanRef,
    private val messageFactory: FlowCollector<Any?>,
    private val discriminator: Int
) : FlowCollector<Any?> {
    /**
     * A count of zero or less does nothing.
     */
    suspend fun emitStart(i: Int) {
        if (i > 0) {
            if (!stateService.element) {
                stateService.element = true
                messageFactory.emit(ChatSnapshot.START)
            }
        }
    }

    override suspend fun emit(value: Any?) {
        if (discriminator == 0 || discriminator == 1) {
            val item = value as ChatStreamEvent

            // Setting the flag here means a later positive count no longer emits START.
            if (item is FailureResult || item is ChatChunk || item is ToolCalls) {
                stateService.element = true
            }

            messageFactory.emit(item)
        } else {
            emitStart((value as Number).toInt())
        }
    }
}
