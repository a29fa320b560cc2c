package unnamed

suspend fun MailViewModel.refreshState(
    mode: Int,
    providerId: String,
) {
    // Mode 0 loads and replaces state; any other value switches 启用跨服务商自动切换 and reloads.
    val keys = dao.primaryQueue
    if (mode == 0) {
        val resp = keys.fallbackState(ChatContext(providerId, "", replyText))
        fallback.value = resp
        providerModels.value = resp.providers.associate { entry -> entry.id to entry.model }
        fallbackStatus.value = null
    } else {
        keys.setProviderFallbackEnabled(fallback.value?.autoSwitchEnabled != true)
        reload()
    }
}
