package unnamed

/** The kind of a key failure, as KeyFailureClassifier reads it from an API error. */
class KeyFailure(@JvmField val kind: KeyFailureKind)

/**
 * Reads why a request failed with its key from the HTTP status and the error body (ApiClient's
 * messages: 401/403 a wrong or expired key, 402 no balance, 429 too many requests or no quota).
 */
object KeyFailureClassifier {
    private val quotaWords = listOf("insufficient_quota", "insufficient quota", "insufficient balance", "quota exceeded", "exceeded your current quota", "billing", "余额不足", "额度")
    private val credentialWords = listOf("invalid_api_key", "invalid api key", "incorrect api key", "invalid authentication", "unauthorized")

    @JvmStatic
    fun classify(statusCode: Int?, errorBody: String?): KeyFailure {
        val body = errorBody?.lowercase().orEmpty()
        val kind = when {
            statusCode == 401 || statusCode == 403 -> KeyFailureKind.INVALID_CREDENTIAL
            statusCode == 402 -> KeyFailureKind.QUOTA_EXHAUSTED
            quotaWords.any { it in body } -> KeyFailureKind.QUOTA_EXHAUSTED
            statusCode == 429 -> KeyFailureKind.RATE_LIMITED
            credentialWords.any { it in body } -> KeyFailureKind.INVALID_CREDENTIAL
            else -> KeyFailureKind.OTHER
        }
        return KeyFailure(kind)
    }
}
