package unnamed

suspend fun StateViewModel.setMultiKeyAutoEnabled(enabled: Boolean) {
    // Stored as the string "true" or "false", not a boolean.
    dao.keySettings.store.put("multi_key_auto_enabled", if (enabled) "true" else "false")
    unreadOnlyState.value = enabled
}

suspend fun StateViewModel.applyEnabledSetting(enabled: Boolean) {
    dao.endpointSettings.applyEnabledToAllEndpoints(enabled)
    sendMessage()
}
