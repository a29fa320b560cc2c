package unnamed

import android.content.Context
import android.content.Intent
import com.ixlavio.cleos.QqMusicAccessibilityService

/** The phone's music apps for the song-request tools (AppServices fills the fields). */
class MusicHost {
    lateinit var context: Context

    /** What the music apps play (their media sessions). */
    lateinit var locationProvider: AccessibilityStatus

    /** Mode 1: QQ Music. */
    lateinit var playCommand: MusicPlayCommand

    /** Mode 0: Kugou Music. */
    lateinit var pauseCommand: MusicPlayCommand

    /** AppServices' provider of kind 1 (ComponentProvider); no member here reads it yet. */
    @JvmField
    var provider: Any? = null

    /** The launchable apps, one entry a package. */
    fun installedApps(): List<AppInfo> {
        val pm = context.packageManager
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        return pm.queryIntentActivities(launcher, 0)
            .map { AppInfo(it.activityInfo.packageName, it.loadLabel(pm).toString()) }
            .distinctBy { it.packageName }
    }

    /** Opens QQ Music and has its accessibility service click the song; null once clicked, otherwise the failure. */
    suspend fun selectQqSong(app: AppInfo, request: SongRequest): String? {
        val service = QqMusicAccessibilityService.instance ?: return "QQ 音乐点歌服务没有连接。"
        return service.pickSong(app.packageName, request) { SongSelectJob(request, this, app).execute() }
    }
}
