package unnamed

import android.content.Intent
import android.provider.AlarmClock
import java.time.Instant
import java.time.ZoneId

// Tool-call dispatcher: maps a tool name to the matching action, runs it, and turns any
// failure into a result message.
class DateOwner(
    val context: ContextHolder,
    val calendarAccess: CalendarAccess,
    val chatHost: ActionHost,
    val albumStore: AlbumStore,
    val accountStore: AccountStore,
    val contactStore: AccountStore,
    val chatRepo: ChatRepository,
    val albumCache: AlbumStore,
    val dueFormatterHolder: () -> Any?,
    val intentLauncher: ActionHost?,
    val calendarStore: CalendarStore,
    val calendarRepository: CalendarRepository,
    val cachedPhotoAccess: PhotoAccess,
    val appLauncher: AppLauncher?,
    val personalityStore: PersonalityStore,
    val clock: () -> Long,
    val zoneProvider: () -> ZoneId,
    val eventLogStore: ActionHost?,
) {

    suspend fun executeTool(tool: ToolCall, chat: ChatSnapshot, roomId: Long, timestamp: Long): PlayResult? {
        val name = tool.name
        val argsText = tool.arguments
        // An unknown tool name yields a result message instead of an exception.
        val spec = ToolCatalog.byName[name] ?: return PlayResult("没有叫 $name 的工具。", "想用的工具不存在：$name")
        // Moments and wallet tools return before the feature check and outside the try below, so
        // they skip feature gating and a PlayException they throw is not turned into a result
        // message.
        if (name in ToolCatalog.momentsTools) return MomentsTools.run(name, JsonArgs.parseObject(argsText) ?: return buildResultMessage(spec, "朋友圈工具参数不是合法 JSON。", "参数写错了"), timestamp)
        if (name in ToolCatalog.walletTools) {
            val rw = JsonArgs.parseObject(argsText) ?: return buildResultMessage(spec, "红包工具参数格式错误。", "参数写错了")
            return when (name) {
                ToolCatalog.openRedPacket.name -> WalletTools.openRedPacket(roomId, timestamp, JsonArgs.getString(rw, "packet_id") ?: "")
                // Only an explicit JSON true makes the red packet lucky; a missing or non-boolean
                // value counts as false.
                ToolCatalog.sendRedPacket.name -> WalletTools.sendRedPacket(roomId, timestamp, JsonArgs.getString(rw, "recipients") ?: "", JsonArgs.intOf(rw["amount_cents"])?.toLong() ?: 0L, JsonArgs.getBoolean(rw, "lucky") == true)
                // A missing recipient_id becomes -1 and a missing amount_cents becomes 0; both are
                // passed on rather than rejected here.
                ToolCatalog.sendTransfer.name -> WalletTools.sendTransfer(roomId, timestamp, JsonArgs.longOf(rw["recipient_id"])?.toLong() ?: -1L, JsonArgs.intOf(rw["amount_cents"])?.toLong() ?: 0L)
                ToolCatalog.receiveTransfer.name -> WalletTools.receiveTransfer(roomId, timestamp, JsonArgs.getString(rw, "transfer_id") ?: "")
                else -> buildResultMessage(spec, "未知钱包动作。", "不支持")
            }
        }
        // A tool tied to features runs only while at least one of them is enabled.
        if (spec.requiredFeatures.isNotEmpty() && spec.requiredFeatures.none { it in chat.enabledFeatures }) return buildResultMessage(spec, "对方在设置里关掉了这项功能，现在用不了。", "设置里关着")
        // Arguments must parse as a JSON object; anything else is reported back so the caller can
        // retry with corrected arguments.
        val rw = JsonArgs.parseObject(argsText) ?: return buildResultMessage(spec, "参数不是合法的 JSON 对象，按参数说明重新调用。", "参数写错了")
        // The current date is taken once from the injected clock and zone, so every handler in
        // this call sees the same day.
        val date = Instant.ofEpochMilli(clock()).atZone(zoneProvider()).toLocalDate()
        return try {
            when (spec.name) {
                ToolCatalog.addTodo.name -> addTodo(rw, date)
                ToolCatalog.summarizeTodos.name -> summarizeTodos(rw, date)
                ToolCatalog.updateTodo.name -> updateTodo(rw, date)
                ToolCatalog.searchDiary.name -> searchDiary(rw, date, chat.enabledFeatures, timestamp)
                ToolCatalog.datedRequest.name -> handleDatedRequest(rw, date, timestamp)
                ToolCatalog.secretAction.name -> handleSecretAction(rw, timestamp)
                ToolCatalog.listOthersSecrets.name -> listOthersSecrets(date, timestamp)
                ToolCatalog.askToViewSecret.name -> askToViewSecret(rw, timestamp)
                ToolCatalog.changeAvatar.name -> changeAvatar(rw, roomId, timestamp)
                ToolCatalog.searchWebImages.name -> searchWebImages(rw)
                ToolCatalog.sendWebImage.name -> sendWebImage(rw)
                ToolCatalog.rename.name -> renameTool(rw, roomId, timestamp)
                // Both send tools do no work here and reply with a fixed confirmation and an empty
                // summary.
                ToolCatalog.sendDirect.name, ToolCatalog.sendDirectAlt.name -> PlayResult("已发出。", "")
                ToolCatalog.summarizeLetters.name -> summarizeLetters(rw, date, timestamp)
                ToolCatalog.recordEvent.name -> (eventLogStore ?: throw PlayException("现在记不了。", "这里记不了")).dispatchAction(rw, timestamp)
                ToolCatalog.currentLocation.name -> getCurrentLocation()
                ToolCatalog.scheduleReminder.name -> scheduleReminder(rw, roomId, timestamp)
                ToolCatalog.setAlarm.name -> setAlarm(rw)
                ToolCatalog.startTimer.name -> startTimer(rw)
                ToolCatalog.nextAlarm.name -> findNextAlarm()
                ToolCatalog.showAlarms.name -> {
                    val launcher = intentLauncher
                    if (launcher != null) {
                        // ACTION_SHOW_ALARMS hands off to the system clock app, which manages the
                        // full alarm list.
                        launcher.startClockApp(Intent(AlarmClock.ACTION_SHOW_ALARMS))
                        PlayResult("已经打开手机自带时钟的闹钟列表。完整闹钟由系统时钟 App 管理。", "打开了闹钟列表")
                    } else {
                        Failures.raise("这里看不了闹钟。", "这里看不了")
                        null
                    }
                }
                ToolCatalog.viewCalendar.name -> viewCalendar(rw, date)
                ToolCatalog.addCalendarEvent.name -> addCalendarEvent(rw, date)
                ToolCatalog.updateCalendarEvent.name -> updateCalendarEvent(rw, date)
                ToolCatalog.deleteCalendarEvent.name -> deleteCalendarEvent(rw, date)
                ToolCatalog.openApp.name -> {
                    val l = appLauncher ?: throw PlayException("这里打不开手机 App。", "这里不能打开 App")
                    // A missing app name throws, and the catch below turns that into a result
                    // message.
                    val app = AppResolver.resolve(JsonArgs.getString(rw, "app") ?: throw PlayException("缺少 app：请提供 App 名称。", "没说要打开哪个 App"), l.installedApps())
                    l.launch(app, null)
                    // The reply only confirms that the launch request was sent, not that anything
                    // happened inside the app.
                    PlayResult("已向 Android 发送打开 ${app.label} 的请求。这只表示打开请求已发出，不代表已经在这个 App 里搜索、播放或完成其他操作。", "已请求打开 ${app.label}")
                }
                ToolCatalog.qqMusicPlay.name -> (appLauncher ?: throw PlayException("这里不能在 QQ 音乐点歌。", "这里不能点歌")).qqMusic.playSong(createSongInfo(JsonArgs.getString(rw, "title") ?: throw PlayException("缺少 title：请提供完整歌名。", "没说歌名"), JsonArgs.getString(rw, "artist")))
                ToolCatalog.kugouMusicPlay.name -> (appLauncher ?: throw PlayException("这里不能在酷狗音乐点歌。", "不能点歌")).kugouMusic.playSong(createSongInfo(JsonArgs.getString(rw, "title") ?: throw PlayException("请说明要在酷狗音乐播放的歌名。", "缺少歌名"), JsonArgs.getString(rw, "artist")))
                ToolCatalog.controlMusic.name -> controlMusic(rw)
                ToolCatalog.countLibraryPhotos.name -> countLibraryPhotos(rw)
                ToolCatalog.searchGallery.name -> searchGallery(rw)
                ToolCatalog.viewSelectedPhotos.name -> viewSelectedPhotos(rw)
                ToolCatalog.sendPhotosToChat.name -> sendPhotosToChat(rw)
                ToolCatalog.stagePhotosForDeletion.name -> stagePhotosForDeletion(rw, roomId)
                ToolCatalog.musicReply.name -> buildMusicReply(rw, roomId)
                ToolCatalog.pokePartner.name -> pokePartner(rw, roomId, timestamp)
                else -> getWeather(rw, chat)
            }
        } catch (e: PlayException) {
            // Only PlayException becomes a result message, using its detail and summary; any other
            // exception propagates to the caller.
            buildResultMessage(spec, e.detail, e.summary)
        }
    }
}
