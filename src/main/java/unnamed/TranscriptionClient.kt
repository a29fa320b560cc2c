/*
 * Posts an audio file as a multipart form to a provider's transcription endpoint and returns the
 * text parsed from the response. The overloads and inputConfig build a ChatConfig from an address,
 * a model (whisper-1 when blank) and a key looked up through the restorer. Network IOExceptions
 * are rethrown as ChatApiException with a readable message.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * 对接 POST …/audio/transcriptions 端点（multipart/form-data，表单字段 model + file）。
 */
class TranscriptionClient(
    httpClient: OkHttpClient,
    private val restorer: EncryptedBackupRestorer,
) {
    // 转写要处理整段录音，所以超时放宽到 60 秒，否则还在转写时请求就先中断掉了。
    private val client = httpClient.newBuilder().readTimeout(60, TimeUnit.SECONDS).build()

    /**
     * [chatConfig].baseUrl 是提供商的聊天端点根路径；去掉末尾的 "/" 和 "/chat/completions" 后
     * 再接上 "/audio/transcriptions"，所以 "https://api.provider.example/v1" 会变成
     * "https://api.provider.example/v1/audio/transcriptions"。
     */
    suspend fun transcribe(chatConfig: ChatConfig, file: File): String {
        return try {
            val boundary = UUID.randomUUID().toString()
            val body = MultipartBody.Builder(boundary)
                .setType(MultipartBody.FORM)
                .addFormDataPart("model", chatConfig.model.trim())
                .addFormDataPart("file", file.name, file.asRequestBody(AUDIO_WAV))
                .build()
            val root = chatConfig.baseUrl.trim().trimEnd('/').removeSuffix("/chat/completions")
            // A base URL that already ends in /audio/transcriptions is used as is, so the path is
            // never appended twice.
            val url = if (root.endsWith("/audio/transcriptions")) root else "$root/audio/transcriptions"
            val request =
                Request.Builder()
                    .url(url)
                    .header("Authorization", "Bearer ${chatConfig.apiKey}")
                    .post(body)
                    .build()
            // ToolDispatcher.j parses the response and its result is cast to String. Only
            // IOException is translated below, and other exceptions propagate unchanged.
            executeRequest(client, request) { response -> ToolDispatcher(this@TranscriptionClient).j(response) as String }
        } catch (e: IOException) {
            val message = when (e) {
                is UnknownHostException ->
                    "\u627e\u4e0d\u5230\u670d\u52a1\u5668\uff1a\u68c0\u67e5\u5730\u5740\uff0c\u6216\u8005\u7f51\u7edc\u662f\u4e0d\u662f\u65ad\u4e86"
                is SocketTimeoutException -> "\u7b49\u592a\u4e45\u6ca1\u6709\u56de\u5e94"
                else -> "\u7f51\u7edc\u51fa\u9519\uff1a" + (e.message ?: e.javaClass.simpleName)
            }
            // The original IOException is not attached as the cause.
            throw ChatApiException(message)
        }
    }

    /** A transcription with the settings' address and model (设置 → 发语音) and the key stored for that address. */
    suspend fun transcribe(baseUrl: String, model: String, file: File): String =
        transcribe(ChatConfig(baseUrl, restorer.getKey(baseUrl) ?: "", model.trim().ifEmpty { "whisper-1" }), file)

    /** Hold to talk's transcription settings (设置 → 发语音): the address, the key stored for it and the model. */
    suspend fun inputConfig(settings: ChatSettings): ChatConfig {
        // The key is looked up under the address without trailing slashes.
        val url = settings.voiceBaseUrl.trim().trimEnd('/')
        return ChatConfig(url, restorer.getKey(url) ?: "", settings.voiceModel.trim().ifEmpty { "whisper-1" })
    }

    /** 在 IO 线程上执行转写。 */
    suspend fun transcribeFile(baseUrl: String, apiKey: String, file: File): String =
        withContext(Dispatchers.IO) {
            // No model is passed here, so ChatConfig's default model is used.
            transcribe(ChatConfig(baseUrl = baseUrl, apiKey = apiKey), file)
        }

    private companion object {
        val AUDIO_WAV = "audio/wav".toMediaType()
    }
}
