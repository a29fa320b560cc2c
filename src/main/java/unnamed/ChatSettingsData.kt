package unnamed

/**
 * The speech settings as the companion settings screen edits them (ChatSettingsViewModel.buildSettings):
 * engine id, the voice chosen per engine, MiniMax's global host, the custom endpoint's base URL,
 * model and voice, and the ElevenLabs voice and model. `lookup` writes them into the given settings.
 */
data class ChatSettingsData(
    @JvmField val speechEngine: String,
    @JvmField val speechVoices: Map<String, String>,
    @JvmField val minimaxGlobal: Boolean,
    @JvmField val speechBaseUrl: String,
    @JvmField val speechModel: String,
    @JvmField val speechVoice: String,
    @JvmField val elevenVoice: String,
    @JvmField val elevenModel: String,
) {
    fun lookup(settings: Any?): ChatSettings = (settings as ChatSettings).copy(
        speechEngine = speechEngine,
        speechVoices = speechVoices,
        minimaxGlobal = minimaxGlobal,
        speechBaseUrl = speechBaseUrl,
        speechModel = speechModel,
        speechVoice = speechVoice,
        elevenVoice = elevenVoice,
        elevenModel = elevenModel,
    )
}
