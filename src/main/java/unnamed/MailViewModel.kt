package unnamed

class MailViewModel(
    val dao: AppComponent,
    val scope: ScreenScope
) {
    val queryTextState = Lexer.stateOf("")
    val nameTextState = Lexer.stateOf("")
    val bodyTextState = Lexer.stateOf("")
    val resultsState = Lexer.stateOf<List<*>?>(null)
    val loadingState = Lexer.stateOf(false)
    val errorState = Lexer.stateOf<String?>(null)
    val senderState = Lexer.stateOf("")
    val recipientState = Lexer.stateOf("")
    val subjectState = Lexer.stateOf("")
    val sortOrderState = Lexer.stateOf(SortOption.INITIAL)
    val unreadOnlyState = Lexer.stateOf(true)
    val selectedState = Lexer.stateOf<Any?>(null)
    val folderState = Lexer.stateOf<String?>(null)
    val filterState = Lexer.stateOf(FilterOption.INITIAL)
    val pendingState = Lexer.stateOf<Any?>(null)

    /**
     * True only while queryText matches a known provider; starts as false before the first
     * emission.
     */
    val uiState = FlowSharing.share(
        FlowUtils.mapFlow(CursorUtils.observe { queryText }) {
            ModelProviders.findProvider(queryText) != null
        },
        scope,
        ShareStart.DEFAULT,
        false
    )

    // 拉取失败或结果为空时，回退到提供方自带的模型列表。
    suspend fun fetchResults(query: StateRequest): Int? {
        // Any exception from fetch becomes null, so a failed fetch takes the same fallback path as
        // an empty one.
        val fetched = runCatching { dao.modelSource.fetch(query) }.getOrNull()
        var merged: List<*>? = if (fetched.isNullOrEmpty()) null else fetched
        if (merged == null) {
            val models = ModelProviders.findProvider(queryText)?.models
            merged = if (models.isNullOrEmpty()) null else models
        }
        // When neither source has models, resultsState keeps its previous list and the caller gets
        // null instead of 0.
        if (merged == null) return null
        resultsState.value = merged
        return merged.size
    }

    val queryText: String get() = queryTextState.value
    val nameText: String get() = nameTextState.value
    val bodyText: String get() = bodyTextState.value

    fun sendMessage() {
        val msg = StateRequest(
            queryText,
            "",
            nameText
        )
        scope.startCoroutine {
            fetchResults(msg)
        }
    }

    fun buildDraft(): Pair? {
        val content = bodyText.trim()
        // A body that is blank or only whitespace yields no draft, so saveDraft then writes
        // nothing.
        if (content.isEmpty()) return null
        return Pair(
            queryText,
            content
        )
    }

    fun saveDraft() {
        // The query is read now and passed to updateDraft. buildDraft reads the current state
        // later, when the coroutine runs.
        val queryText = queryText
        scope.startCoroutine {
            buildDraft()?.let { updateDraft(queryText, it) }
        }
    }

    fun setErrorMessage(error: String?) {
        errorState.value = error
    }
}
