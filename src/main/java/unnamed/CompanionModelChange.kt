package unnamed

/**
 * A companion's new model as the model page saves it (ServiceCoordinator.saveModel): the chat
 * API's base URL and model name.
 */
data class CompanionModelChange(val companionId: Long, val apiBaseUrl: String, val apiModel: String) {
    /** Both are needed, the address as http(s). */
    fun validate() {
        require(apiModel.isNotBlank()) { "模型名不能为空" }
        val url = apiBaseUrl.trim()
        require(url.startsWith("https://") || url.startsWith("http://")) { "接口地址要以 http:// 或 https:// 开头" }
    }

    // 8388583 clears bits 8 and 16 only (slots 3 and 4): apiBaseUrl and apiModel come from the change.
    fun applyTo(companion: CompanionEntity): CompanionEntity =
        CompanionEntity.copy(companion, 0L, null, null, apiBaseUrl.trim(), apiModel.trim(), null, null, null, null, false, false, 0, false, 0, false, 0, 0, false, false, null, null, null, 8388583)

    fun isAppliedTo(companion: CompanionEntity): Boolean =
        companion.apiBaseUrl == apiBaseUrl.trim() && companion.apiModel == apiModel.trim()
}
