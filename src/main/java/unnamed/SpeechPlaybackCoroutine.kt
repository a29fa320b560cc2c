package unnamed

import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * 设置 → TA 的声音's 试听 (ViewModelActions 17, kind 13, after it set `playbackRunning`): a sample line is
 * spoken with the given speech settings (the engine, voice and model the page shows) and played; the
 * page's line says it plays or why it failed, and `playbackRunning` is cleared.
 */
class SpeechPlaybackCoroutine(
    private val owner: ChatSettingsViewModel,
    private val settings: ChatSettings,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val (audio, ext) = owner.appContainer.uploader.synthesize(settings, "你好，我是 TA，这是我的声音。")
            val file = File(owner.appContainer.preferences.context.cacheDir, "voice-preview.$ext")
            file.writeBytes(audio)
            owner.playAudio(file, null)
            owner.setPendingMessage("正在播放试听")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            owner.setPendingMessage("试听失败：" + (e.message ?: e.javaClass.simpleName))
        }
        owner.playbackRunning.value = false
    }
}
