package unnamed

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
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
    @Test
    fun songRequestStopsWithoutPlaybackStatusAccessAndFreesTheGate() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<CleosApp>()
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
        val command = MusicPlayCommand(host, 1)

        // Twice: the second request is not refused as busy, so the first one freed the gate.
        repeat(2) {
            try {
                command.playSong(SongRequest("晴天", "周杰伦"))
                fail("played without notification access")
            } catch (e: PlayException) {
                assertEquals("没开播放状态权限", e.summary)
            }
        }
    }
}
