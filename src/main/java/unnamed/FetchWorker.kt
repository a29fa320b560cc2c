package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * ApiClient.runRequest's block (kind 1): in the given scope, runs ModelProbe's test chat (its
 * label 1) with the request's chat context. The completion is R8's trailing argument, unused.
 */
class FetchWorker(
    private val parameters: ChatContext,
    private val client: ApiClient,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        check(kind == 1) { "FetchWorker kind $kind" }
        @Suppress("UNCHECKED_CAST")
        val probe = ModelProbe(client, scope, null, 1) as suspend (ChatContext) -> Any?
        return withChatContext(parameters, DefaultContextOption, probe)
    }
}
