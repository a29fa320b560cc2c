package unnamed

import android.media.MediaPlayer
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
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
            var next: Deferred<File> = scope.async(Dispatchers.IO) { synthesize(0) }
            for (index in chunks.chunks.indices) {
                val file = next.await()
                if (index + 1 < chunks.chunks.size) next = scope.async(Dispatchers.IO) { synthesize(index + 1) }
                try {
                    play(file)
                } finally {
                    file.delete()
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error.value = "朗读失败：" + (e.message ?: e.javaClass.simpleName)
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
