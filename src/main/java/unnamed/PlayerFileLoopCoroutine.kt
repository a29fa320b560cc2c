/*
 * Plays decoded files in order, starting the decode of the next entry before playing the current
 * one, so decoding overlaps playback.
 */
package unnamed

import android.media.MediaPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import java.io.File

internal suspend fun CoroutineScope.playFilesInLoop(
    snap: ChatSnapshot,
    scope: ChatScope,
    state: PlaybackSettings,
    file: File,
    src: Array<MediaPlayer>
) {
    val files = snap.entries
    // The first file comes from decodeAll, and each later one from decodeAt.
    var deferred: Deferred<File> = async {
        Coroutines.decodeAll(scope, state, snap, file)
    }
    val size = files.size
    var index = 0
    while (index < size) {
        val decoded = deferred.await()
        // 播放当前文件的同时预先准备下一个
        if (index + 1 < files.size) {
            // Copying the index into a val gives the async block a fixed value while index keeps
            // changing.
            val current = index + 1
            deferred = async {
                Coroutines.decodeAt(scope, state, snap, current, file)
            }
        }
        // Each new player is stored in src[0], which overwrites the previous one.
        AppUiUtils.playFileSuspending(decoded) { player -> src[0] = player }
        index++
    }
}
