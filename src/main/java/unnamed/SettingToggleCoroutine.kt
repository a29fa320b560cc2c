package unnamed

/** API 密钥自动切换 on or off (the model page's backup keys). */
suspend fun MailViewModel.setMultiKeyAutoEnabled(enabled: Boolean) {
    // Stored as the string "true" or "false", not a boolean.
    dao.primaryQueue.store.put("multi_key_auto_enabled", if (enabled) "true" else "false")
    autoRotate.value = enabled
}

/** 启用跨服务商自动切换 on or off, then the fallback is read again. */
suspend fun MailViewModel.applyEnabledSetting(enabled: Boolean) {
    dao.primaryQueue.setProviderFallbackEnabled(enabled)
    reload()
}
