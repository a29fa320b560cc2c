package unnamed

/**
 * What a tool call reports: the text for the model and the short line shown in the chat, with what
 * the tool hands the chat besides: image previews and photos for the model to see (data URLs),
 * web images and gallery photos to send, and a secret view request to record.
 */
data class PlayResult(
    val toolResult: String,
    val displayMessage: String,
    val imageBlocks: List<String> = emptyList(),
    val webImageUrls: List<String> = emptyList(),
    val dataUrls: List<String> = emptyList(),
    val photosToSend: List<Long> = emptyList(),
    val pendingSecretRequest: SecretViewRequest? = null,
)
