package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class MutexGuardedRunner {
    val mutex = Mutex()
    val activeRequest = MutableStateFlow<PendingRequest?>(null)

    // Publishes one request at a time and suspends until its continuation is resumed.
    suspend fun withMutex(request: TextKey): Any? = mutex.withLock {
        try {
            suspendCancellableCoroutine<Any?> { continuation ->
                activeRequest.value = PendingRequest(request, continuation)
            }
        } finally {
            // This clears on resume, failure or cancellation, so activeRequest never holds a
            // finished continuation. The mutex keeps it to one request at a time.
            activeRequest.value = null
        }
    }
}
