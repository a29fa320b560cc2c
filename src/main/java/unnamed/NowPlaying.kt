package unnamed

import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.MediaSessionManager
import android.media.session.PlaybackState
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.ixlavio.cleos.CleosApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.withContext

/** A followed player's media session: its controller, the last metadata (b) and playback state (c) its callback saw. */
class StatusHolder(@JvmField val controller: MediaController) {
    @JvmField var b: MediaMetadata? = controller.metadata
    @JvmField var c: PlaybackState? = controller.playbackState
    @JvmField var callback: MediaController.Callback? = null
}

/**
 * 一起听歌 on the chat screen, in its plainest working form until the first commit's follower builds
 * (MediaSessionFollower kind 23 and its followSessions/publishSession, an R8-merged file still
 * listed; the chat screen's song line is ChatMentionContent.4's): the music apps' media sessions,
 * which the notification access of ReplyKeeper hands over, are followed with a MediaControllerCallback
 * each, the playing one (else the first with a song) is published as a SongInfo, and [Line] shows it with its
 * synced lyric line from LRCLIB (LyricsFetcher) at the player's position.
 */
object NowPlaying {
    /** The music apps whose sessions are followed. */
    @JvmField
    val players: Set<String> = MusicPackages.qq + setOf("com.kugou.android", "com.netease.cloudmusic", "cn.kuwo.player", "com.spotify.music")

    /** The song the music apps play now, null when none (or no access); follows them while collected. */
    fun follow(status: AccessibilityStatus): Flow<SongInfo?> = callbackFlow {
        val handler = Handler(Looper.getMainLooper())
        val followed = ConfigSource().apply { value = emptyList<StatusHolder>() }
        val manager = status.context.getSystemService(MediaSessionManager::class.java)!!
        val listener = MediaSessionManager.OnActiveSessionsChangedListener { follow(followed, this, status, handler, it.orEmpty()) }
        try {
            // The listener goes first, so a change between the two calls still reaches it.
            manager.addOnActiveSessionsChangedListener(listener, status.listenerComponent, handler)
            follow(followed, this, status, handler, manager.getActiveSessions(status.listenerComponent))
        } catch (e: Exception) {
            if (e !is SecurityException) Log.w("PhoneMusic", "can't watch the players", e)
            trySend(null)
        }
        awaitClose {
            unfollow(followed)
            manager.removeOnActiveSessionsChangedListener(listener)
        }
    }

    private fun unfollow(followed: ConfigSource) {
        @Suppress("UNCHECKED_CAST")
        for (entry in followed.value as List<StatusHolder>) {
            runCatching { entry.controller.unregisterCallback(entry.callback!!) }
        }
    }

    private fun follow(followed: ConfigSource, producer: ProducerScope<SongInfo?>, status: AccessibilityStatus, handler: Handler, sessions: List<MediaController>) {
        unfollow(followed)
        followed.value = sessions.filter { it.packageName in players }.mapNotNull { controller ->
            runCatching {
                StatusHolder(controller).also { entry ->
                    val callback = MediaControllerCallback(entry, producer, status, followed)
                    entry.callback = callback
                    controller.registerCallback(callback, handler)
                }
            }.onFailure { Log.w("PhoneMusic", "can't follow " + controller.packageName, it) }.getOrNull()
        }
        publish(producer, status, followed)
    }

    /** Publishes the playing session's song (else the first followed one's that has a song), or null. */
    @JvmStatic
    fun publish(producer: ProducerScope<*>, status: AccessibilityStatus, followed: ConfigSource) {
        @Suppress("UNCHECKED_CAST")
        val entries = followed.value as List<StatusHolder>
        val current = entries.firstOrNull { it.c?.state == PlaybackState.STATE_PLAYING } ?: entries.firstOrNull { it.b != null }
        @Suppress("UNCHECKED_CAST")
        (producer as ProducerScope<SongInfo?>).trySend(current?.let {
            SongInfo(it.controller.packageName, it.b?.getString(MediaMetadata.METADATA_KEY_TITLE).orEmpty(),
                it.b?.getString(MediaMetadata.METADATA_KEY_ARTIST).orEmpty(), it.c?.state == PlaybackState.STATE_PLAYING)
        })
    }

    /** The session of [song]'s player: its position now (ms) and the song's length (ms). */
    private fun position(status: AccessibilityStatus, song: SongInfo): Pair<Long, Long> {
        val controller = runCatching {
            status.context.getSystemService(MediaSessionManager::class.java)!!.getActiveSessions(status.listenerComponent).firstOrNull { it.packageName == song.a }
        }.getOrNull() ?: return 0L to 0L
        val state = controller.playbackState ?: return 0L to 0L
        val length = controller.metadata?.getLong(MediaMetadata.METADATA_KEY_DURATION) ?: 0L
        val moved = if (state.state == PlaybackState.STATE_PLAYING) ((SystemClock.elapsedRealtime() - state.lastPositionUpdateTime) * state.playbackSpeed).toLong() else 0L
        return (state.position + moved) to length
    }

    /** The lyric line sung at [positionMs]: the last one that has begun; none before the first or in a blank (instrumental) line. */
    @JvmStatic
    fun lineAt(lines: List<LyricLine>, positionMs: Long): String? =
        lines.lastOrNull { it.timeMs <= positionMs }?.text?.takeIf { it.isNotBlank() }

    /** 正在听 and the lyric line sung now, while 一起听歌 is on and a music app plays. */
    @Composable
    @JvmStatic
    fun Line() {
        val services = (LocalContext.current.applicationContext as CleosApp).services
        val settings by services.preferences.settings.collectAsState()
        if (ReminderKind.Music !in settings.tools) return
        val status = services.locationProvider
        val song by remember(status) { follow(status) }.collectAsState(null)
        val playing = song ?: return
        val at by produceState(0L to 0L, playing) {
            while (true) {
                value = position(status, playing)
                delay(500)
            }
        }
        val lyrics by produceState(emptyList<LyricLine>(), playing.a, playing.b, playing.c) {
            value = runCatching {
                withContext(Dispatchers.IO) {
                    val length = position(status, playing).second
                    @Suppress("UNCHECKED_CAST")
                    LyricsFetcher(services.apiClient, playing.b, playing.c, length, playing.b + "|" + playing.c + "|" + length / 1000, null).invokeSuspend(Unit) as List<LyricLine>
                }
            }.getOrElse { emptyList() }
        }
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)) {
            Text("正在听：" + playing.b + (if (playing.c.isNotEmpty()) " — " + playing.c else "") + if (playing.h) "" else "（暂停）")
            lineAt(lyrics, at.first)?.let { Text("♪ $it") }
        }
    }
}
