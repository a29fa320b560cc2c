package unnamed

import kotlinx.coroutines.flow.Flow

/** One chat-completion endpoint: provider (base URL), key and model. */
data class ApiConfig(val provider: String, val apiKey: String, val model: String)

/** Streams a chat completion: the reply's text arrives in chunks. */
interface ChatClientFactory {
    fun stream(config: ApiConfig, messages: List<ApiMessage>): Flow<String>
}
