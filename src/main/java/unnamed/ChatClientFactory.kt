package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

/** One chat-completion endpoint: provider (base URL), key and model. */
data class ApiConfig(val provider: String, val apiKey: String, val model: String)

/** Streams a chat completion: the reply's text arrives in chunks. */
interface ChatClientFactory {
    fun stream(config: ApiConfig, messages: List<ApiMessage>): Flow<String>
}

/** The text pieces of a completion's chunks (ApiClient.createFlow's flow). */
fun replyText(chunks: Flow<Any?>): Flow<String> = chunks.filterIsInstance<ChatChunk.TextChunk>().map { it.text }
