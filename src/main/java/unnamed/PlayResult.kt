package unnamed

/** What a tool call reports: the text for the model and the short line shown in the chat. */
data class PlayResult(val toolResult: String, val displayMessage: String)
