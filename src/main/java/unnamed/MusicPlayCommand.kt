/*
 * Plays a requested song in Kugou or QQ Music and returns a result only once the phone's reported
 * playback state confirms that song is playing. Each request passes the play gate, checks the
 * package and the playback-state permission, and starts a search job on the main thread. It then
 * polls the playback state; if the song is not yet playing, it drives an accessibility service to
 * select it and polls again. Failures become LocalCommandException messages, and the gate is
 * released on every exit.
 */
package unnamed

import com.ixlavio.cleos.CleosApp
import com.ixlavio.cleos.KugouMusicAccessibilityService
import com.ixlavio.cleos.QqMusicAccessibilityService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class MusicPlayCommand(
    private val host: MusicHost,
    private val mode: Int,
) {
    // Held while one song request is in progress.
    private val playGate = PlayGate()

    // Pause between two looks at the playback state (mode 1 is QQ Music, anything else Kugou).
    private val waiter: suspend (Long) -> Unit = if (mode == 1) {
        { millis -> delay(millis) }
    } else {
        { millis -> delay(millis) }
    }

    /**
     * Makes one check per round, each followed by a 250 ms wait, then one last check. This means
     * rounds + 1 lookups in total: 24 rounds give about 6 s of waiting and 32 rounds about 8 s. It
     * returns null when no lookup matches the request for that package.
     */
    private suspend fun pollPlayingSong(
        app: AppInfo,
        request: SongRequest,
        rounds: Int,
    ): SongInfo? {
        repeat(rounds) {
            val info = host.locationProvider.findSong(app.packageName)
            if (request.matchesResult(info, app.packageName)) return info
            waiter(250L)
        }
        return host.locationProvider.findSong(app.packageName)?.takeIf { request.matchesResult(it, app.packageName) }
    }

    /**
     * An empty notice when the artist is null or blank keeps the confirmation from ending in a
     * dangling artist label.
     */
    private fun kugouResult(info: SongInfo): PlayResult {
        val artistNotice = if (info.artist.isNullOrBlank()) "" else "，歌手：${info.artist}"
        return PlayResult(
            "已从 酷狗音乐的实际播放状态确认正在播放《${info.name}》$artistNotice。",
            "酷狗音乐正在播放《${info.name}》",
        )
    }

    private fun qqResult(info: SongInfo): PlayResult {
        val artistNotice = if (info.artist.isNullOrBlank()) "" else "，歌手：${info.artist}"
        return PlayResult(
            "已从 QQ 音乐的实际播放状态确认正在播放《${info.name}》$artistNotice。",
            "QQ 音乐正在播放《${info.name}》",
        )
    }

    /**
     * Mode 0 goes to Kugou, and every other value, including negatives, goes to QQ Music.
     */
    suspend fun playSong(request: SongRequest): PlayResult? = when (mode) {
        0 -> playKugou(request)
        else -> playQq(request)
    }

    private suspend fun playKugou(request: SongRequest): PlayResult? {
        // A busy gate first calls throwSneakyMessage with the busy message. If that call returns,
        // null is returned and no second search starts.
        if (!playGate.isIdle()) {
            ColorTransferFunction.throwSneakyMessage<Unit>("上一次 酷狗音乐点歌还在进行，请等它结束后再点下一首。", "正在点另一首歌")
            return null
        }

        try {
            val installed = host.installedApps()
            // The list is narrowed to the single Kugou package before MusicPackages.find is
            // called. The following check rejects whatever find returns when it is not that
            // package.
            val kugou = MusicPackages.find("酷狗音乐", installed.filter { it.packageName == "com.kugou.android" })
            if (kugou.packageName !in setOf("com.kugou.android")) {
                throw LocalCommandException("没有找到可调用的 酷狗音乐安装包，请确认已经安装 酷狗音乐。", "不是 酷狗音乐安装包")
            }

            if (!host.locationProvider.isEnabled()) {
                throw LocalCommandException(
                    "请先在「设置 → 能做的事 → 打开手机 App」点「播放状态权限」，开启「怀民亦未寐」的通知使用权，才能核实点的歌有没有播放。",
                    "没开播放状态权限",
                )
            }

            // The search job runs on the main dispatcher. Its boolean result picks the first poll
            // length: true waits 24 rounds, false waits 2.
            val hasWeakConstraint = withContext(Dispatchers.Main.immediate) {
                MusicSearchJob(kugou, request, host).execute()
            }

            val alreadyPlaying = pollPlayingSong(kugou, request, if (hasWeakConstraint) 24 else 2)
            if (alreadyPlaying != null) return kugouResult(alreadyPlaying)

            // The accessibility service is needed only when the search alone did not start the
            // song.
            if (KugouMusicAccessibilityService.instance == null) {
                throw LocalCommandException(
                    "已经请求打开 ${kugou.label}，但没有确认到目标歌曲播放。请在「设置 → 能做的事 → 打开手机 App」点「酷狗音乐点歌权限」，开启「怀民亦未寐 · 酷狗音乐点歌」，再说一次点歌指令。",
                    "还没开 酷狗音乐点歌权限",
                )
            }

            // The lambda runs SongSelectJob inside the service's selection. A non-null return is
            // the failure text shown to the user.
            val selectFailure = KugouMusicAccessibilityService.selectSong(
                kugou.packageName,
                request,
            ) {
                SongSelectJob(request, host, kugou).execute()
            }
            if (selectFailure != null) {
                throw LocalCommandException(selectFailure, "酷狗音乐选歌未完成")
            }

            // A successful selection is still not reported until the playback state matches.
            val playing = pollPlayingSong(kugou, request, 32)
                ?: throw LocalCommandException(
                    "已在 酷狗音乐点选《${request.title}》，但没有确认到这首歌正在播放。请检查 酷狗音乐是否要求登录、会员或网络连接；不能说已播放。",
                    "未确认目标歌曲播放",
                )
            return kugouResult(playing)
        } finally {
            // Runs after successful returns and after thrown exceptions alike, so a failed request
            // does not leave the gate busy.
            playGate.finish(null)
        }
    }

    private suspend fun playQq(request: SongRequest): PlayResult? {
        if (!playGate.isIdle()) {
            ColorTransferFunction.throwSneakyMessage<Unit>("上一次 QQ 音乐点歌还在进行，请等它结束后再点下一首。", "正在点另一首歌")
            return null
        }

        try {
            // Any package in MusicPackages.qq is accepted, unlike the single fixed Kugou package.
            val qq = MusicPackages.find("QQ音乐", host.installedApps().filter { it.packageName in MusicPackages.qq })
            if (qq.packageName !in MusicPackages.qq) {
                throw LocalCommandException("没有找到可调用的 QQ 音乐安装包，请确认已经安装 QQ 音乐。", "不是 QQ 音乐安装包")
            }

            if (!host.locationProvider.isEnabled()) {
                throw LocalCommandException(
                    "请先在「设置 → 能做的事 → 打开手机 App」点「播放状态权限」，开启「怀民亦未寐」的通知使用权，才能核实点的歌有没有播放。",
                    "没开播放状态权限",
                )
            }

            val hasWeakConstraint = withContext(Dispatchers.Main.immediate) {
                MusicSearchJob(qq, request, host).execute()
            }

            val alreadyPlaying = pollPlayingSong(qq, request, if (hasWeakConstraint) 24 else 2)
            if (alreadyPlaying != null) return qqResult(alreadyPlaying)

            if (QqMusicAccessibilityService.instance == null) {
                // Separates two cases: the service is enabled but not connected, or it is not
                // enabled at all. Each case gets its own message and reason.
                val serviceEnabled = UiHelpers.isQqMusicServiceEnabled(host.context as CleosApp)
                val serviceStatus = if (serviceEnabled) {
                    "还没有确认到目标歌曲播放。QQ 音乐点歌权限已开启，但服务暂时未连接。请到系统无障碍设置重新连接「怀民亦未寐 · QQ 音乐点歌」，然后重试。"
                } else {
                    "当前未检测到「怀民亦未寐 · QQ 音乐点歌」无障碍授权。请在「设置 → 能做的事 → 打开手机 App」中检查该项权限。"
                }
                val reason = if (serviceEnabled) {
                    "QQ 音乐无障碍服务未连接（不是权限未开启）"
                } else {
                    "QQ 音乐点歌权限未开启"
                }
                throw LocalCommandException(serviceStatus, reason)
            }

            val selectFailure = host.selectQqSong(qq, request)
            // Polling still runs after a selection failure, shortened to 6 rounds. A song that
            // plays anyway is reported as success instead of as the failure.
            val playing = pollPlayingSong(qq, request, if (selectFailure == null) 32 else 6)
            if (playing != null) return qqResult(playing)

            // Reached only when nothing matched. The selection error is reported before the
            // generic unconfirmed-playback message.
            if (selectFailure != null) {
                throw LocalCommandException(selectFailure, "QQ 音乐界面选歌未完成（不代表权限未开启）")
            }

            throw LocalCommandException(
                "已在 QQ 音乐点选《${request.title}》，但没有确认到这首歌正在播放。请检查 QQ 音乐是否要求登录、会员或网络连接；不能说已播放。",
                "未确认目标歌曲播放",
            )
        } finally {
            playGate.finish(null)
        }
    }
}
