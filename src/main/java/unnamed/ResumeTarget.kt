package unnamed

import android.media.MediaMetadataRetriever
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * The speech client (AppServices' uploader): text to audio with the engine, voice and model of the
 * settings (设置 → 发语音), a TA's own voice taking the settings' one's place. The key is the one
 * stored for the engine's base URL. OpenAI-style engines get `POST …/audio/speech`, ElevenLabs
 * `POST …/text-to-speech/{voice}`, MiniMax `POST …/v1/t2a_v2` (its audio comes back hex-coded in JSON).
 */
class ResumeTarget(
    repository: AppRepository,
    httpClient: OkHttpClient,
    private val appPrefs: EncryptedBackupRestorer,
) : VoiceFileStore(repository) {
    private val client = httpClient.newBuilder().readTimeout(60, TimeUnit.SECONDS).build()

    /** The audio bytes for [text] and their file extension ("mp3", "wav"...). */
    suspend fun synthesize(settings: ChatSettings, text: String, voiceOverride: String? = null): Pair<ByteArray, String> {
        val engine = ApiProvider.fromId(settings.speechEngine) ?: throw ApiException("还没有选语音引擎")
        val base = baseUrl(engine, settings).trim().trimEnd('/')
        if (base.isEmpty()) throw ApiException("语音地址是空的")
        val key = appPrefs.getKey(base) ?: ""
        val voice = voiceOverride?.trim()?.ifEmpty { null } ?: voiceOf(engine, settings)
        val request = Request.Builder()
        val body: NamedValueMap
        when (engine) {
            ApiProvider.ElevenLabs -> {
                body = NamedValueMap()
                JsonBuilders.put(body, "text", text)
                JsonBuilders.put(body, "model_id", settings.elevenModel.trim().ifEmpty { "eleven_multilingual_v2" })
                request.url("$base/text-to-speech/$voice").header("xi-api-key", key)
            }
            ApiProvider.MiniMax -> {
                body = NamedValueMap()
                JsonBuilders.put(body, "model", settings.speechModel.trim().ifEmpty { "speech-02-turbo" })
                JsonBuilders.put(body, "text", text)
                body.register(JsonPrimitive(false), "stream")
                val voiceSetting = NamedValueMap()
                WorkDatabaseAction(26, voice).invoke(voiceSetting)
                body.register(voiceSetting.build(), "voice_setting")
                val audioSetting = NamedValueMap()
                ValueMapper(22).invoke(audioSetting)
                body.register(audioSetting.build(), "audio_setting")
                request.url("$base/v1/t2a_v2").header("Authorization", "Bearer $key")
            }
            else -> {
                body = NamedValueMap()
                JsonBuilders.put(body, "model", settings.speechModel.trim())
                JsonBuilders.put(body, "input", text)
                JsonBuilders.put(body, "voice", voice)
                JsonBuilders.put(body, "response_format", "mp3")
                val url = if (base.endsWith("/audio/speech")) base else "$base/audio/speech"
                request.url(url).header("Authorization", "Bearer $key")
            }
        }
        request.post(body.build().toString().toRequestBody(JSON))
        return try {
            executeRequest(client, request.build()) { response ->
                val wrapped = HttpCallSession.response(response)
                if (engine == ApiProvider.MiniMax) {
                    minimaxAudio(ValueMapper(18).invoke(wrapped) as String)
                } else {
                    val payload = ValueMapper(17).invoke(wrapped) as AudioPayload
                    payload.bytes to extensionOf(payload.contentType)
                }
            }
        } catch (e: IOException) {
            throw ApiException("网络出错：" + (e.message ?: e.javaClass.simpleName))
        }
    }

    /**
     * A TA's voice message: the first commit's VoiceMessageSaver case 4 (this class is its VoiceFileStore)
     * saves [audio] in the media store as voice_<ms>_<1000..9999>.<format> and gives its length read from
     * the file, else 250 ms a character of [text], at least 1 s. The body never suspends.
     */
    fun saveVoice(audio: ByteArray, format: String, text: String): MomentAction =
        VoiceMessageSaver(this, format, audio, text, null, 4).invokeSuspend(Unit) as MomentAction

    companion object {
        private val JSON = "application/json".toMediaType()

        /** "HTTP code: reply text". */
        @JvmStatic
        fun errorMessage(code: Int, body: String): String = "HTTP $code: $body"

        /** The engine's host, as the settings page shows it (the custom engine's is typed in). */
        @JvmStatic
        fun baseUrl(engine: ApiProvider, settings: ChatSettings): String = when (engine) {
            ApiProvider.SiliconFlow -> "https://api.siliconflow.cn/v1"
            ApiProvider.MiniMax -> if (settings.minimaxGlobal) "https://api.minimax.io" else "https://api.minimax.cn"
            ApiProvider.Mosi -> "https://api.mosi.cn/v1"
            ApiProvider.ElevenLabs -> "https://api.elevenlabs.io/v1"
            ApiProvider.OpenAI -> "https://api.openai.com/v1"
            ApiProvider.Custom -> settings.speechBaseUrl
        }

        /** ElevenLabs and the custom engine keep their voice in their own setting; the others in speech_voices by engine id. */
        @JvmStatic
        fun voiceOf(engine: ApiProvider, settings: ChatSettings): String = when (engine) {
            ApiProvider.ElevenLabs -> settings.elevenVoice
            ApiProvider.Custom -> settings.speechVoice
            else -> (settings.speechVoices[engine.id] as String?) ?: ""
        }.trim()

        @JvmStatic
        fun extensionOf(contentType: String?): String {
            val type = contentType?.substringBefore(';')?.trim()?.lowercase() ?: return "mp3"
            return when {
                type.endsWith("wav") || type.endsWith("wave") -> "wav"
                type.endsWith("ogg") || type.endsWith("opus") -> "ogg"
                type.endsWith("aac") -> "aac"
                type.endsWith("flac") -> "flac"
                else -> "mp3"
            }
        }

        /** MiniMax's reply: `data.audio` holds the mp3 as hex; `base_resp` carries its error. */
        @JvmStatic
        fun minimaxAudio(text: String): Pair<ByteArray, String> {
            val root = Json.parseToJsonElement(text).jsonObject
            val status = root["base_resp"]?.jsonObject
            val code = status?.get("status_code")?.jsonPrimitive?.content?.toIntOrNull() ?: 0
            if (code != 0) throw ApiException("MiniMax：" + (status?.get("status_msg")?.jsonPrimitive?.content ?: code.toString()))
            val hex = root["data"]?.jsonObject?.get("audio")?.jsonPrimitive?.content
                ?: throw ApiException("回来的不是声音：" + text.take(120), true)
            return ByteArray(hex.length / 2) { hex.substring(it * 2, it * 2 + 2).toInt(16).toByte() } to "mp3"
        }
    }
}
