package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger

class CombineFlowsCoroutine<T, R>(
    val collector: FlowCollector<R>,
    val reducer: () -> Array<T?>?,
    val combiner: suspend FlowCollector<R>.(Array<T>) -> Unit,
    val sources: Array<out Flow<T>>
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun CoroutineScope.start() {
        val n = sources.size
        // With no sources nothing is collected and the downstream collector never receives a
        // value.
        if (n == 0) return
        // A slot holds NoEmission until its source has emitted for the first time
        val data = arrayOfNulls<Any?>(n)
        data.fill(NoEmission, 0, n)
        // Capacity n lets up to n values queue before any source suspends in send.
        val channel = Channel<IndexedValue<Any?>>(n)
        val collectedAll = AtomicInteger(n)
        for (index in 0 until n) {
            launch {
                try {
                    sources[index].collect { value -> channel.send(IndexedValue(index, value)) }
                } finally {
                    // The last source to finish closes the channel
                    if (collectedAll.decrementAndGet() == 0) channel.close()
                }
            }
        }
        // Batch number in which each source last delivered a value
        val seen = ByteArray(n)
        var missingEmissions = n
        // The first batch is 1, so it never matches the zeroed seen array until the byte counter
        // wraps after 256 batches.
        var nextEmitIndex: Byte = 0
        while (true) {
            nextEmitIndex++
            var element = channel.receiveCatching().getOrNull() ?: break
            // Take what is already buffered, but end the batch once a source repeats in it
            while (true) {
                val i = element.index
                val oldValue = data[i]
                data[i] = element.value
                if (oldValue === NoEmission) {
                    missingEmissions--
                }
                // The repeated value has already overwritten the slot, so it is kept and only ends
                // the batch.
                if (seen[i] == nextEmitIndex) break
                seen[i] = nextEmitIndex
                element = channel.tryReceive().getOrNull() ?: break
            }
            // Only combine once every source has emitted at least once
            if (missingEmissions == 0) {
                // A null result passes the live data array; otherwise values are copied into the
                // supplied array first.
                val results = reducer()
                if (results == null) {
                    combiner(collector, data as Array<T>)
                } else {
                    (data as Array<T?>).copyInto(results)
                    combiner(collector, results as Array<T>)
                }
            }
        }
    }
}
