package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** callbackFlow over a suspend lambda of the code's (a ProducerScope receiver that awaits close). */
@Suppress("UNCHECKED_CAST")
fun buildFlow(block: BinaryFunction): Flow<Any?> = callbackFlow(block as suspend ProducerScope<Any?>.() -> Unit)
