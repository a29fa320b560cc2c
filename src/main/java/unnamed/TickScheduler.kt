package unnamed

import kotlinx.coroutines.delay

/** What EmitTickCoroutine hands the scheduler: called once a tick, with the tick's time. */
fun interface TickCollector {
    suspend fun emit(timeMillis: Long)
}

/** AppComponent.delayScheduler: a tick every delayMillis, handed to the collector, until the caller is cancelled. */
object TickScheduler {
    suspend fun schedule(delayMillis: Long, collector: TickCollector) {
        while (true) {
            delay(delayMillis)
            collector.emit(System.currentTimeMillis())
        }
    }
}
