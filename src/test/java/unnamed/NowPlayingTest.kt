/*
 * Checks NowPlaying.follow, which publishes the song of a followed media session, and
 * NowPlaying.lineAt, which picks the lyric line for a playback position. Sessions are faked
 * through Robolectric shadows, and the main looper is idled after each change so the collector on
 * Dispatchers.Main.immediate records what follow emits.
 */
package unnamed

import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.MediaSession
import android.media.session.MediaSessionManager
import android.media.session.PlaybackState
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.ixlavio.cleos.CleosApp
import java.time.Duration
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** 一起听歌: another player's media session as now playing, and the lyric line sung at a position. */
@RunWith(RobolectricTestRunner::class)
class NowPlayingTest {
    /**
     * Builds a controller for a new session, gives it a package name, a title, a fixed artist and
     * a playback state at position 0, and registers it with the session manager.
     */
    private fun session(app: CleosApp, packageName: String, title: String, state: Int): MediaController {
        val controller = MediaController(app, MediaSession(app, packageName).sessionToken)
        shadowOf(controller).setPackageName(packageName)
        shadowOf(controller).setMetadata(MediaMetadata.Builder().putString(MediaMetadata.METADATA_KEY_TITLE, title)
            .putString(MediaMetadata.METADATA_KEY_ARTIST, "The Quiet Hours").build())
        shadowOf(controller).setPlaybackState(PlaybackState.Builder().setState(state, 0L, 1f).build())
        shadowOf(app.getSystemService(MediaSessionManager::class.java)).addController(controller)
        return controller
    }

    @Test
    fun thePlayingMusicAppsSongIsFollowedThroughItsSession() {
        val app = ApplicationProvider.getApplicationContext<CleosApp>()
        // Another kind of app's session is not followed; the music app's is, and it says it plays.
        session(app, "com.example.podcasts", "An Episode", PlaybackState.STATE_PLAYING)
        val qq = session(app, "com.tencent.qqmusic", "Morning Light", PlaybackState.STATE_PLAYING)
        val seen = Collections.synchronizedList(ArrayList<SongInfo?>())
        val job = CoroutineScope(Dispatchers.Main.immediate).launch { NowPlaying.follow(AccessibilityStatus(app)).collect { seen.add(it) } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // The newest emission matches the QQ Music session, not the podcast one.
        assertEquals(listOf("com.tencent.qqmusic", "Morning Light", "The Quiet Hours", "true"), seen.last()!!.let { listOf(it.a, it.b, it.c, it.h.toString()) })

        // The player pauses, then its session ends: its callback publishes each change.
        shadowOf(qq).executeOnPlaybackStateChanged(PlaybackState.Builder().setState(PlaybackState.STATE_PAUSED, 5000L, 1f).build())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // After the pause callback, the field that read true now reads false.
        assertEquals(false, seen.last()!!.h)
        shadowOf(qq).executeOnSessionDestroyed()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // Once the session is destroyed, follow emits null.
        assertNull(seen.last())
        job.cancel()
    }

    @Test
    fun theLineSungIsTheLastThatHasBegunAndNoneInAGap() {
        val lines = listOf(LyricLine(12300L, "Wake up"), LyricLine(17050L, "Morning light"), LyricLine(26400L, ""), LyricLine(62500L, "Again"))
        // Lines begin at 12300, 17050, 26400 and 62500 ms; 12299 precedes the first, so no line is
        // sung yet.
        assertNull(NowPlaying.lineAt(lines, 12299L))
        assertEquals("Wake up", NowPlaying.lineAt(lines, 12300L))
        // 26399 is the last millisecond before the blank line at 26400 starts, so the earlier line
        // still holds.
        assertEquals("Morning light", NowPlaying.lineAt(lines, 26399L))
        // 30000 falls in the blank line's span up to 62500, which counts as a gap and gives null.
        assertNull(NowPlaying.lineAt(lines, 30000L))
        // Past the last start, the last line stays current.
        assertEquals("Again", NowPlaying.lineAt(lines, 999999L))
    }
}
