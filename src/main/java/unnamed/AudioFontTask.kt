/*
 * Holds the inputs for one of two suspend jobs, voice playback or font deletion, fixed by which
 * public constructor built it. Both constructors put their role-specific objects into the same
 * untyped fields, and play and delete cast them back. Playback clears the job slot and prepares a
 * MediaPlayer from a resolved or stored file. It then keeps the player, or reports the error
 * through the two state holders. Deletion moves the font file to a hidden backup, submits the
 * settings removal and deletes the backup, restoring the file if a step fails.
 */
package unnamed

import android.media.MediaPlayer
import androidx.compose.runtime.MutableState
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

// Either plays a voice clip or deletes a font; [kind] selects which one [run] performs.
internal class AudioFontTask private constructor(
    private val kind: Int,
    val isAI: Boolean,
    val app: AppComponent?,
    val text: String?,
    val playbackJobs: Array<Job?>?,
    val chatState: MutableState<Any?>?,
    val stateOrOwner: Any?,
    val messageOrFont: Any?,
    val playersOrStopper: Any?
) {
    // Voice playback.

    constructor(isAI: Boolean, app: AppComponent, text: String, playbackJobs: Array<Job?>, chatState: MutableState<Any?>, players: Array<MediaPlayer>, state: MutableState<Any?>, message: MutableState<Any?>) : this(
        0,
        isAI,
        app,
        text,
        playbackJobs,
        chatState,
        state,
        message,
        players
    )

    // Font deletion.

    constructor(delete: ChatDeleteTask, displayFont: DisplayFont, stopper: AudioStopper) : this(
        1,
        false,
        null,
        null,
        null,
        null,
        delete,
        displayFont,
        stopper
    )


    /**
     * Kind 0 comes only from the playback constructor and 1 only from the deletion one, so each
     * branch's casts match the fields that constructor filled.
     */
    suspend fun run() {
        if (kind == 0) play() else delete()
    }

    // Clears the job slot, then plays the clip and stores the player on success.
    private suspend fun play() {
        val disposablePlayer = playersOrStopper as Array<MediaPlayer>
        val sources = playbackJobs!!
        val chat = chatState!!
        val state = stateOrOwner as MutableState<Any?>
        val liveState = messageOrFont as MutableState<Any?>
        val app = app!!
        val headphoneMonitor: HeadphoneDetector = app.mediaStore

        // A separately resolved file is only used when the setting and the media store allow it;
        // otherwise the stored voice file is played.
        val finalPreviewFile: File? = if (isAI) {
            // The chat value must be a ChatSnapshot; any other value throws here, before any
            // player exists.
            val latestChat = chat.value as ChatSnapshot
            if (latestChat.previewCacheEnabled && headphoneMonitor.isHeadphoneConnected()) {
                // The lookup runs on Dispatchers.Default, and a null result falls back to the
                // stored voice file below.
                withContext(
                    Dispatchers.Default,
                    MediaStoreTask(headphoneMonitor, text!!, null, 3)
                )
            } else {
                null
            }
        } else {
            null
        }
        // The completion listener receives this same array, so it shares the slot cleared here.
        sources[0] = null
        val candidate = MediaPlayer()
        // Any exception from setDataSource, prepare or start is captured rather than thrown, so
        // one failure path handles all three.
        val failure = runCatching {
            candidate.setDataSource(
                (finalPreviewFile ?: app.repository.voiceFile(text!!)).path
            )
            candidate.setOnCompletionListener(PlaybackCompletionListener(sources, disposablePlayer, state))
            candidate.prepare()
            candidate.start()
        }.exceptionOrNull()
        when {
            failure == null -> {
                // The player is stored only after start succeeded, so slot 0 never keeps a player
                // that failed.
                disposablePlayer[0] = candidate
            }
            else -> {
                // The failed player is released, the state is reset to null and the error text
                // goes to the message state.
                candidate.release()
                state.value = null
                liveState.value = "这段语音放不了"
            }
        }
    }

    // Moves the font file to a backup, removes the font from the settings, then deletes the backup.
    // On failure the backup is moved back if the original file is gone.
    private suspend fun delete() {
        val delete = stateOrOwner as ChatDeleteTask
        val displayFont = messageOrFont as DisplayFont
        val stopper = playersOrStopper as AudioStopper
        val fileName = displayFont.id
        val fontName = displayFont.name
        // The restore in both catch blocks needs both values: stagedDeletion is set only after the
        // move succeeds, and deletionBackup is cleared once the backup is deleted.
        var stagedDeletion: File? = null
        var deletionBackup: File? = null
        try {
            val repository = delete.appContainer.preferences.settings
            val latestChat = CallDialogs.first(repository) as ChatSnapshot
            val font = latestChat.fonts.firstOrNull { it.id == fileName }
                ?: throw FontException("这个字体已经不在列表里了")
            // Built-in presets are rejected before any file is touched.
            if (FontPresets.isBuiltIn(font)) {
                throw FontException("内置字体预设不能删除")
            }
            val fontFile = delete.resolveFile(fileName)
                ?: throw FontException("找不到这个字体文件")

            // The backup stays in the same folder under a dot prefix, with a nanoTime suffix, e.g.
            // font.ttf becomes .delete-font.ttf-123456789.
            deletionBackup = File(fontFile.parentFile, ".delete-${fontFile.name}-${System.nanoTime()}")
            withContext(Dispatchers.IO, FileMoveTask(fontFile, deletionBackup, null, 0))
            stagedDeletion = fontFile
            // This is read from the snapshot taken before removal, so the success message can say
            // whether the selection was reset.
            val wasSelected = latestChat.selectedFontId == fileName
            delete.combinedFlow.submit(FontStoreTask(delete, displayFont, null, 0))
            withContext(Dispatchers.IO, FileCleanupTask(1, null, deletionBackup))
            // Past this point there is no backup left to restore.
            deletionBackup = null
            stopper.stop()
            delete.setLastText(
                if (wasSelected) "已删除「$fontName」，当前字体已恢复为系统默认。"
                else "已删除「$fontName」。"
            )
        } catch (error: CancellationException) {
            // The file is moved back only if the backup still exists and the original path is
            // empty, so an existing file is never overwritten; the cancellation is then rethrown.
            stagedDeletion?.let { target ->
                deletionBackup?.takeIf { backup -> backup.exists() && !target.exists() }?.let { backup ->
                    withContext(Dispatchers.IO, FileMoveTask(backup, target, null, 1))
                }
            }
            throw error
        } catch (error: Exception) {
            stagedDeletion?.let { target ->
                deletionBackup?.takeIf { backup -> backup.exists() && !target.exists() }?.let { backup ->
                    withContext(Dispatchers.IO, FileMoveTask(backup, target, null, 2))
                }
            }
            delete.setRecording(true)
            // A FontException message is shown as is; any other exception gets the generic text.
            delete.setLastText((error as? FontException)?.message ?: "字体删除失败，请再试一次。")
        } finally {
            // The busy flag is cleared on every path, including cancellation.
            delete.setBusy(false)
        }
    }
}
