package unnamed

/**
 * Why a request failed with a key, as the key pool records it (KeyRepository.markKeyFailed).
 * The order is the one NotifyFallbackCoroutine's notices read by ordinal.
 */
enum class KeyFailureKind { QUOTA_EXHAUSTED, RATE_LIMITED, INVALID_CREDENTIAL, OTHER }
