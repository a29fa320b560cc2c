package unnamed

/** Where a companion's requests get their API key: the key stored for its provider, or null. */
interface ModelRouter {
    suspend fun apiKeyFor(provider: String): String?
}
