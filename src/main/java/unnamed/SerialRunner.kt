package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** Runs blocks one after another (ChatSettingsViewModel's settings writes: `execute`, `submit`). */
class SerialRunner {
    private val mutex = Mutex()

    suspend fun <T> execute(block: suspend () -> T): T = mutex.withLock { block() }

    suspend fun <T> submit(block: suspend () -> T): T = execute(block)
}
