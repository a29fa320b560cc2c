package unnamed

/**
 * The speech engines of the companion settings screen, stored in the settings' `speechEngine` by
 * id (an empty id is no engine). ChatSettingsViewModel picks each engine's host by ordinal, so the
 * order is fixed: SiliconFlow, MiniMax, Mosi, ElevenLabs, OpenAI, then a custom endpoint.
 */
enum class ApiProvider(@JvmField val id: String) {
    SiliconFlow("siliconflow"),
    MiniMax("minimax"),
    Mosi("mosi"),
    ElevenLabs("elevenlabs"),
    OpenAI("openai"),
    Custom("custom");

    companion object {
        @JvmStatic
        fun fromId(id: String?): ApiProvider? = entries.firstOrNull { it.id == id }
    }
}
