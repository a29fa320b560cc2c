package unnamed

/**
 * The reply being written in the open conversation (ChatUiState.streaming), shown as the chat's
 * live item: the text so far, the message it answers (quote), a status while no text has come
 * (pendingText, shown with "…") and the thinking so far (liveText) since liveTime.
 */
data class Session2(
    @JvmField val content: String,
    @JvmField val quote: QuoteInfo?,
    @JvmField val pendingText: String?,
    @JvmField val liveText: String?,
    @JvmField val liveTime: Long?,
)
