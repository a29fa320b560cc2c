/*
 * Checks that MusicPlayCommand.playSong fails with a PlayException whose summary names what is
 * missing: notification listener access, or QQ Music's song picker after a play-from-search
 * request. The tests grant or withhold listener access by writing the
 * enabled_notification_listeners secure setting directly.
 */
package unnamed

import android.app.SearchManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.provider.MediaStore
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.ixlavio.cleos.CleosApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MusicPlayCommandTest {
    /**
     * Registers a launcher activity for the QQ Music package with the shadow package manager, so a
     * launcher query finds it, and returns a MusicHost bound to the app context.
     */
    private fun qqMusicHost(app: CleosApp): MusicHost {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        shadowOf(app.packageManager).addResolveInfoForIntent(launcher, ResolveInfo().apply {
            nonLocalizedLabel = "QQ音乐"
            activityInfo = ActivityInfo().apply {
                packageName = "com.tencent.qqmusic"
                name = "com.tencent.qqmusic.Main"
                applicationInfo = ApplicationInfo().apply { packageName = "com.tencent.qqmusic" }
            }
        })
        val host = MusicHost()
        host.context = app
        host.locationProvider = AccessibilityStatus(app)
        return host
    }

    @Test
    fun songRequestStopsWithoutPlaybackStatusAccessAndFreesTheGate() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<CleosApp>()
        val command = MusicPlayCommand(qqMusicHost(app), 1)
        // No listener has access (NotificationManagerCompat keeps the last list it read while the setting is unset).
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners", "")

        // Twice: the second request is not refused as busy, so the first one freed the gate.
        repeat(2) {
            try {
                // Each attempt must throw the same PlayException; a command still held by the
                // first attempt would fail the second differently.
                command.playSong(SongRequest("晴天", "周杰伦"))
                fail("played without notification access")
            } catch (e: PlayException) {
                assertEquals("没开播放状态权限", e.summary)
            }
        }
    }

    @Test
    fun withPlaybackAccessQqMusicIsAskedToPlayFromSearchAndTheRequestStopsAtItsSongPicker() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<CleosApp>()
        val command = MusicPlayCommand(qqMusicHost(app), 1)
        // Grants access by listing this app's ReplyKeeper component in flattened form.
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners",
            ComponentName(app.packageName, "com.ixlavio.cleos.ReplyKeeper").flattenToString())
        try {
            command.playSong(SongRequest("雨后", "林小安"))
            fail("played with no song picker and nothing playing")
        } catch (e: PlayException) {
            assertEquals("QQ 音乐点歌权限未开启", e.summary)
        }
        // QQ Music was asked to play the song from its search first.
        val asked = shadowOf(app).nextStartedActivity
        assertEquals(MediaStore.INTENT_ACTION_MEDIA_PLAY_FROM_SEARCH, asked.action)
        assertEquals("com.tencent.qqmusic", asked.`package`)
        assertEquals("林小安 雨后", asked.getStringExtra(SearchManager.QUERY))
    }
}
