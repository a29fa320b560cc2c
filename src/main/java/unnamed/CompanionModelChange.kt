package unnamed

/**
 * A companion's new model as the model page saves it (ServiceCoordinator.saveModel): the chat
 * API's base URL and model name, and (SwitchedTask 18) whether calls and voice replies use another
 * model (打电话、发语音时换个模型) with its base URL and name.
 */
data class CompanionModelChange @JvmOverloads constructor(
    val companionId: Long, val apiBaseUrl: String, val apiModel: String,
    val spokenModelOn: Boolean = false, val spokenApiBaseUrl: String? = null, val spokenApiModel: String? = null,
) {
    /** Both are needed, the address as http(s); the other model's too while it is on. */
    fun validate() {
        require(apiModel.isNotBlank()) { "模型名不能为空" }
        val url = apiBaseUrl.trim()
        require(url.startsWith("https://") || url.startsWith("http://")) { "接口地址要以 http:// 或 https:// 开头" }
        if (spokenModelOn) {
            require(!spokenApiModel.isNullOrBlank()) { "打电话用的模型名不能为空" }
            val spokenUrl = spokenApiBaseUrl.orEmpty().trim()
            require(spokenUrl.startsWith("https://") || spokenUrl.startsWith("http://")) { "打电话用的接口地址要以 http:// 或 https:// 开头" }
        }
    }

    // 8388583 clears bits 8 and 16 only (slots 3 and 4): apiBaseUrl and apiModel come from the change;
    // with the other model given, 4718567 also clears bits 19-21 (spokenModelOn, its URL and name).
    fun applyTo(companion: CompanionEntity): CompanionEntity =
        CompanionEntity.copy(companion, 0L, null, null, apiBaseUrl.trim(), apiModel.trim(), null, null, null, null, false, false, 0, false, 0, false, 0, 0, false,
            spokenModelOn, spokenApiBaseUrl?.trim(), spokenApiModel?.trim(), null, if (spokenApiBaseUrl == null) 8388583 else 4718567)

    fun isAppliedTo(companion: CompanionEntity): Boolean =
        companion.apiBaseUrl == apiBaseUrl.trim() && companion.apiModel == apiModel.trim() &&
            (spokenApiBaseUrl == null || companion.spokenModelOn == spokenModelOn && companion.spokenApiBaseUrl == spokenApiBaseUrl.trim())
}
