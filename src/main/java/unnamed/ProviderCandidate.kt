package unnamed

/** One endpoint the provider fallback tries (KeyRepository.loadCandidates). */
class ProviderCandidate(
    @JvmField val isUserSelected: Boolean,
    @JvmField val providerName: String,
    @JvmField val request: ChatContext,
)
