package unnamed

import com.ixlavio.cleos.ai.ChatRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * ChatActionHandler 0's job: a message's edited text is saved as its content (DatabaseQueryFunction
 * 4, so a recalled message keeps its own).
 */
class SaveMessageJob(
    private val repository: ChatRepository,
    private val messageId: Long,
    private val text: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CursorUtils.performSuspending(repository.database, false, true) { DatabaseQueryFunction(4, messageId, text).invoke(it) }
    }
}
