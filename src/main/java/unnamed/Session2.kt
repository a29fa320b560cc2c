package unnamed

/**
 * The reply being written in the open conversation (ChatUiState.streaming), shown as the chat's
 * live item: the text so far, the MCP tool whose call waits for 调用前先问我's answer (quote: the
 * item's card with 允许, 以后都允许 and 不允许, ComposeContentLambda 2), a status while no text has come
 * (pendingText, shown with "…") and the thinking so far (liveText) since liveTime.
 */
data class Session2(
    @JvmField val content: String,
    @JvmField val quote: McpTool?,
    @JvmField val pendingText: String?,
    @JvmField val liveText: String?,
    @JvmField val liveTime: Long?,
)
