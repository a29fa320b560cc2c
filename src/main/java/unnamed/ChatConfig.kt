package unnamed

/** An OpenAI-compatible endpoint: its base URL, key and model (speech transcription by default). */
data class ChatConfig(
    val baseUrl: String = "",
    val apiKey: String = "",
    val model: String = "whisper-1",
)
