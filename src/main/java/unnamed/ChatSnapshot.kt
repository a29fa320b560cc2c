package unnamed

/**
 * The cross-provider fallback as the model page shows it (KeyRepository.fallbackState): whether
 * 启用跨服务商自动切换 is on, the provider that served last, and the providers in their order.
 */
data class ChatSnapshot(
    @JvmField val autoSwitchEnabled: Boolean,
    @JvmField val activeProvider: String?,
    @JvmField val providers: List<ProviderEntry>,
)

/** One provider of the fallback list: id is its base URL; keySaved, whether its address has a saved key. */
data class ProviderEntry(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val model: String,
    @JvmField val enabled: Boolean,
    @JvmField val keySaved: Boolean,
)
