package unnamed

import androidx.work.CoroutineWorker

class WorkerJob(
    private val worker: CoroutineWorker
) {
    // region:A runNotImplemented 始终抛出 Not implemented
    suspend fun runNotImplemented() {
        // Always throws IllegalStateException; no result is ever returned.
        error("Not implemented")
    }
    // endregion

    // region:B runWork 桥接 Worker.c()
    suspend fun runWork(): Any? {
            return worker.c()
        }
    // endregion

}
