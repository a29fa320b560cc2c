package unnamed

import android.media.MediaPlayer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Where read-aloud text is cut into sentences: after 。！？!?；; and line breaks, the mark kept. */
object SpeechSegmenter {
    @JvmField
    val sentenceBreak = RegexPattern("(?<=[。！？!?；;\\n])")
}

/** The pieces of a message read aloud (at most 4 of 300 characters) and whether text was left over. */
class SpeechChunks(@JvmField val chunks: List<String>, @JvmField val truncated: Boolean)

/**
 * Reads a message aloud (ReadAloudHandler): each chunk is synthesized with the settings' engine and
 * voice, and the chunks play one after another in their order; the next one is synthesized while
 * the current one plays. The player in [players] slot 0 is the one stopPlayback stops. At the end
 * (or on a failure, shown in [error]) the message no longer counts as playing.
 */
class VoiceSendTask(
    private val chunks: SpeechChunks,
    private val key: String,
    private val jobs: Array<Job?>,
    private val error: MutableState<Any?>,
    private val services: AppComponent,
    private val settings: ChatSettings,
    private val dir: File,
    private val players: Array<MediaPlayer?>,
    private val playingKey: MutableState<Any?>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // The syntheses run in a scope of their own, so a failed one ends up in the catch below
            // instead of cancelling the caller's launch.
            coroutineScope {
                var next: Deferred<File> = async(Dispatchers.IO) { synthesize(0) }
                for (index in chunks.chunks.indices) {
                    val file = next.await()
                    if (index + 1 < chunks.chunks.size) next = async(Dispatchers.IO) { synthesize(index + 1) }
                    try {
                        play(file)
                    } finally {
                        file.delete()
                    }
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error.value = e.message ?: e.javaClass.simpleName
        } finally {
            if (playingKey.value == key) {
                playingKey.value = null
                jobs[0] = null
            }
        }
    }

    private suspend fun synthesize(index: Int): File {
        val (audio, format) = services.uploader.synthesize(settings, chunks.chunks[index])
        dir.mkdirs()
        return File(dir, "read_" + System.nanoTime() + "_" + index + "." + format).also { it.writeBytes(audio) }
    }

    /** Plays one file to its end (a cancel stops and releases the player). */
    private suspend fun play(file: File) = withContext(Dispatchers.Main) {
        suspendCancellableCoroutine { cont ->
            val player = MediaPlayer()
            players[0] = player
            cont.invokeOnCancellation { runCatching { player.release() } }
            player.setDataSource(file.path)
            player.setOnCompletionListener {
                it.release()
                if (players[0] === it) players[0] = null
                if (cont.isActive) cont.resume(Unit)
            }
            player.prepare()
            player.start()
        }
    }
}

/**
 * 朗读 on the chat screen (the stand-in screen's long-press menu): [Bar] keeps what the first commit's
 * chat screen keeps for ReadAloudHandler (the playing job and player, the playing message's key, the
 * screen's state and the settings), shows its notices, and gives the action that reads a message.
 * [stopPlayback] stops what plays (ChatMentionContent's, which stays listed).
 */
object ReadAloud {
    @JvmStatic
    fun stopPlayback(job: Array<Job?>, player: Array<MediaPlayer?>, key: MutableState<Any?>) {
        job[0]?.cancel(null)
        job[0] = null
        player[0]?.let {
            runCatching { it.stop() }
            it.release()
        }
        player[0] = null
        key.value = null
    }

    @Suppress("UNCHECKED_CAST")
    @androidx.compose.runtime.Composable
    @JvmStatic
    fun Bar(uiState: ChatUiState): (ChatMessage) -> Unit {
        val context = androidx.compose.ui.platform.LocalContext.current
        val services = (context.applicationContext as com.ixlavio.cleos.CleosApp).services
        val scope = androidx.compose.runtime.rememberCoroutineScope()
        val jobs = androidx.compose.runtime.remember { arrayOfNulls<Job>(1) }
        val players = androidx.compose.runtime.remember { arrayOfNulls<MediaPlayer>(1) }
        val states = androidx.compose.runtime.remember { List(5) { StateRef.of<Any?>(null) as MutableState<Any?> } }
        val (key, ui, notReady, settings, error) = states
        ui.value = uiState
        settings.value = services.preferences.settings.collectAsState().value
        if (notReady.value == true) androidx.compose.material3.Text("还没选 TA 的声音：设置 → TA 的声音", androidx.compose.ui.Modifier.padding(8.dp))
        error.value?.let { androidx.compose.material3.Text("朗读失败：$it", androidx.compose.ui.Modifier.padding(8.dp)) }
        if (key.value != null) androidx.compose.material3.Text("正在朗读", androidx.compose.ui.Modifier.padding(8.dp))
        return Reader(context, jobs, scope, key, players, ui, notReady, settings, error, services)
    }

    /** What [Bar] keeps for ReadAloudHandler (MessageItemContent's rows take them too), and the action that reads a message. */
    class Reader(
        @JvmField val context: android.content.Context, @JvmField val jobs: Array<Job?>, @JvmField val scope: kotlinx.coroutines.CoroutineScope,
        @JvmField val key: MutableState<Any?>, @JvmField val players: Array<MediaPlayer?>, @JvmField val ui: MutableState<Any?>,
        @JvmField val notReady: MutableState<Any?>, @JvmField val settings: MutableState<Any?>, @JvmField val error: MutableState<Any?>,
        @JvmField val services: AppServices,
    ) : (ChatMessage) -> Unit {
        override fun invoke(message: ChatMessage) {
            ReadAloudHandler(message, context, jobs, scope, key, players, ui, notReady, settings, error, services).invoke(message.content)
        }
    }
}
