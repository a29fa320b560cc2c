package unnamed

/**
 * One chat endpoint as a request reaches it: the provider's base URL (a setting), the API key and
 * the model, with the provider id the key pool files keys under. The key pool and the provider
 * fallback try other keys or providers with copies (`copy(apiKey = ...)`).
 */
data class ChatContext(
    @JvmField val baseUrl: String,
    @JvmField val apiKey: String,
    @JvmField val model: String,
    @JvmField val providerId: String = "",
) {
    /** The base URL without surrounding blanks or a trailing slash. */
    fun normalizedBaseUrl(): String = baseUrl.trim().trimEnd('/')

    /** The chat-completions endpoint under the base URL. */
    fun endpointUrl(): String = normalizedBaseUrl() + "/chat/completions"
}
