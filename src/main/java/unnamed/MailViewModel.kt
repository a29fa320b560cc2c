package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext

/**
 * One model endpoint on the model page (ChatSettingsViewModel's primaryEditor for the TA's chat
 * model, secondaryEditor for its spoken model): the base URL, the model and an API key typed for
 * it; 测试并列出模型; the address's backup keys; the cross-provider fallback.
 */
class MailViewModel(
    @JvmField val dao: AppComponent,
    @JvmField val scope: CoroutineScope
) {
    /** The base URL. */
    @JvmField val title = Lexer.stateOf("")
    /** The model. */
    @JvmField val content = Lexer.stateOf("")
    /** An API key typed for the address; saved with the settings, the saved one is never shown. */
    @JvmField val preview = Lexer.stateOf("")
    /** The models 测试并列出模型 found, for 从列表里选; null before a test. */
    @JvmField val result = Lexer.stateOf<List<*>?>(null)
    @JvmField val loadingState = Lexer.stateOf(false)
    /** The test's outcome or error. */
    @JvmField val status = Lexer.stateOf<String?>(null)
    @JvmField val keyNameInput = Lexer.stateOf("")
    @JvmField val keySecretInput = Lexer.stateOf("")
    /** A new backup key's 专属模型 ID (ContentLambda 9's label: left empty, the key serves every model of the address). */
    @JvmField val keyPriorityInput = Lexer.stateOf("")
    /** API 密钥自动切换: switching to a backup key when a key fails. */
    @JvmField val autoRotate = Lexer.stateOf(true)
    @JvmField val backupKeys = Lexer.stateOf<List<KeyDisplay>>(emptyList())
    @JvmField val keyMessage = Lexer.stateOf<String?>(null)
    /** The cross-provider fallback as stored; null until loaded. */
    @JvmField val fallback = Lexer.stateOf<ChatSnapshot?>(null)
    /** The model typed for each fallback provider (by its id), before it is saved. */
    @JvmField val providerModels = Lexer.stateOf<Map<String, String>>(emptyMap())
    @JvmField val fallbackStatus = Lexer.stateOf<String?>(null)

    /**
     * True only while queryText matches a known provider; starts as false before the first
     * emission.
     */
    val uiState = snapshotFlow { queryText }.map {
        ModelProviders.findProvider(it) != null
    }.stateIn(
        scope,
        SharingStarted.Eagerly,
        false
    )

    // 拉取失败或结果为空时，回退到提供方自带的模型列表。
    suspend fun fetchResults(query: ChatContext): Int? {
        // Any exception from fetch becomes null, so a failed fetch takes the same fallback path as
        // an empty one.
        val fetched = runCatching { listModels(query) }.onFailure { status.value = it.message }.getOrNull()
        var merged: List<*>? = if (fetched.isNullOrEmpty()) null else fetched
        if (merged == null) {
            val models = ModelProviders.findProvider(queryText)?.models
            merged = if (models.isNullOrEmpty()) null else models
        }
        // When neither source has models, resultsState keeps its previous list and the caller gets
        // null instead of 0.
        if (merged == null) return null
        result.value = merged
        return merged.size
    }

    /** The address's model list (its /models), with the key typed or else the saved one. */
    private suspend fun listModels(query: ChatContext): List<*> = withContext(Dispatchers.IO) {
        @Suppress("UNCHECKED_CAST")
        val probe = ModelProbe(dao.requestRouter, scope, null, 0) as suspend (ChatContext) -> Any?
        probe(query) as List<*>
    }

    val queryText: String get() = title.value.trim()
    val replyText: String get() = content.value.trim()
    val bodyText: String get() = preview.value

    /** 测试并列出模型. */
    fun sendMessage() {
        scope.startCoroutine {
            loadingState.value = true
            status.value = null
            try {
                val apiKey = bodyText.trim().ifEmpty { dao.appPrefs.apiKeyFor(queryText).orEmpty() }
                val msg = ChatContext(
                    queryText,
                    apiKey,
                    replyText,
                    queryText
                )
                val count = fetchResults(msg)
                if (count != null && status.value == null) status.value = "连接成功，找到 $count 个模型"
            } finally {
                loadingState.value = false
            }
        }
    }

    /** The key to save for the address (the settings' save stores it): null when none was typed. */
    fun buildDraft(): Pair<String, String>? {
        val content = bodyText.trim()
        // A body that is blank or only whitespace yields no draft, so saveDraft then writes
        // nothing.
        if (content.isEmpty()) return null
        return Pair(
            queryText,
            content
        )
    }

    /** Saves the key typed for the address (nothing when none was typed). */
    fun saveDraft() {
        // The query is read now and passed to updateDraft. The draft is built now as well, from
        // the same state.
        val queryText = queryText
        val draft = buildDraft()
        scope.startCoroutine {
            draft?.let { updateDraft(queryText, it) }
        }
    }

    suspend fun updateDraft(providerId: String, draft: Pair<String, String>) {
        dao.appPrefs.put(EncryptedBackupRestorer.keyFor(draft.first).value, draft.second)
        loadKeys(providerId)
    }

    /** Reloads the address's backup keys and the fallback state. */
    fun reload() {
        val providerId = queryText
        scope.startCoroutine { loadKeys(providerId) }
    }

    suspend fun loadKeys(providerId: String) {
        val keys = dao.primaryQueue
        autoRotate.value = keys.isFallbackEnabled()
        backupKeys.value = keys.displayKeys(providerId)
        refreshState(0, providerId)
    }

    /** API 密钥自动切换 on or off. */
    fun toggleAutoRotate() {
        val on = !autoRotate.value
        scope.startCoroutine { setMultiKeyAutoEnabled(on) }
    }

    /** 保存备用密钥: adds the typed backup key to the address. */
    fun saveBackupKey() {
        val providerId = queryText
        val name = keyNameInput.value
        val secret = keySecretInput.value
        val modelScope = keyPriorityInput.value
        scope.startCoroutine {
            if (dao.primaryQueue.addKey(providerId, name, secret, backupKeys.value.size + 1, modelScope)) {
                keyMessage.value = null
                keyNameInput.value = ""
                keySecretInput.value = ""
                keyPriorityInput.value = ""
            } else {
                keyMessage.value = "Key 是空的，或已经在列表里了"
            }
            loadKeys(providerId)
        }
    }

    fun setKeyEnabled(id: String, enabled: Boolean) {
        val providerId = queryText
        scope.startCoroutine {
            dao.primaryQueue.setEnabled(providerId, id, enabled)
            loadKeys(providerId)
        }
    }

    /** 启用跨服务商自动切换 on or off. */
    fun toggleProviderFallback() {
        val on = fallback.value?.autoSwitchEnabled != true
        scope.startCoroutine { applyEnabledSetting(on) }
    }

    /** A fallback provider on or off (its model as saved). */
    fun setProviderEnabled(entry: ProviderEntry, enabled: Boolean) {
        scope.startCoroutine {
            dao.primaryQueue.setProvider(fallback.value?.providers.orEmpty(), entry.id, enabled, entry.model)
            refreshState(0, queryText)
        }
    }

    /** The model typed for a fallback provider, saved with MailActionSupplier kind 1. */
    fun setProviderModel(entry: ProviderEntry, model: String) {
        providerModels.value = providerModels.value + (entry.id to model)
    }

    fun setStatus(error: String?) {
        status.value = error
    }
}
