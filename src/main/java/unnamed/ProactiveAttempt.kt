/*
 * Runs one proactive-message attempt for a conversation and always completes the shared deferred,
 * either skipped, failed or with the host's outcome. It then clears its own job entries under the
 * host's lock, or reschedules when the token has changed.
 */
package unnamed

import com.ixlavio.cleos.ai.ChatRepository
import com.ixlavio.cleos.ai.runProactiveMessage
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job

suspend fun CoroutineScope.runProactiveAttempt(
    result: CompletableDeferred<ProactiveResult>,
    shouldProceed: suspend () -> Boolean,
    host: ChatRepository,
    conversationId: Long,
    trigger: String,
    token: Long?
) {
    val outcome = try {
        if (!shouldProceed()) {
            ProactiveSkipped("\u8fd9\u6b21\u4e3b\u52a8\u673a\u4f1a\u5df2\u53d6\u6d88")
        } else {
            host.runProactiveMessage(conversationId, trigger)
        }
    } catch (e: CancellationException) {
        // Completes the deferred before rethrowing so awaiting callers still get a result; the
        // cleanup below is skipped on this path.
        result.complete(ProactiveFailed("\u5df2\u505c\u6b62"))
        throw e
    } catch (e: Exception) {
        ProactiveFailed(e.message ?: e.javaClass.simpleName)
    }
    result.complete(outcome)
    // Two-argument remove drops the entry only if it still maps to this coroutine's job, so a
    // newer job stays registered.
    host.proactiveJobs.remove(conversationId, coroutineContext.job)
    synchronized(host.proactiveLock) {
        // This run is still the current one for the conversation
        if (host.proactiveTokens[conversationId] == token) {
            host.pendingProactiveJobs.remove(conversationId, coroutineContext.job)
            return
        }
    }
    // Reached only when the stored token differs from this run's token.
    host.scheduleProactive(conversationId)
}
