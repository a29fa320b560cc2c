/*
 * Runs one host job as a suspend lambda: variant 0 executes the primary job, and any other variant
 * starts the secondary job.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class HostJobTask(val host: TaskHost, val variant: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> host.services.primaryJob.execute()
            else -> host.services.secondaryJob.start()
        }
    }
}
