package unnamed

import android.app.AlarmManager
import android.content.Intent
import android.provider.AlarmClock
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.regex.Pattern
import kotlin.coroutines.Continuation
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long

/**
 * Runs the tools a companion's reply calls (executeTool) and offers them (toolsFor). AppServices
 * hands in, by position: the todos and diary DAOs, the weather client, the secret view requests and
 * letters of a conversation, the avatar store and gallery avatar setter, the web image fetcher, the
 * renamer, the memories DAO, the location lookup, the chat engine (for note_for_later), the clock
 * app launcher, the phone calendar, the music sessions, the photo library, the music apps and the
 * pat sender.
 */
class DateOwner(
        todos: FreeTopicDao,
        secrets: TokenHolder,
        deletionLogs: ToolAdapter,
        secretViewStore: suspend (Any?) -> Any?,
        letterRepository: MediaRepository,
        letterScheduler: AvatarUploadCoroutine,
        reminderStore: AppRepository,
        reminderScheduler: RecordStore,
        secretViewScheduler: suspend (Any?) -> Any?,
        webSearchFactory: FlowSource?,
        webSearchConfigProvider: RecordStore,
        settings: ComponentProvider,
        webSearchRequests: ToolAdapter,
        calendarRepository: ObjectPool,
        deviceSkillStatus: AccessibilityStatus,
        mediaSource: MediaImageQuery,
        musicSkillHost: MusicHost,
        keyboardSkillHost: GalleryScanCoroutine
) {
    val todos: FreeTopicDao = todos
    val secrets: TokenHolder = secrets
    val deletionLogs: ToolAdapter = deletionLogs
    @Suppress("UNCHECKED_CAST")
    val secretViewStore: suspend (Long) -> List<SecretViewRequest> = { secretViewStore(it) as List<SecretViewRequest> }
    val letterRepository: MediaRepository = letterRepository
    val letterScheduler: AvatarUploadCoroutine = letterScheduler
    val reminderStore: AppRepository = reminderStore
    val reminderScheduler: RecordStore = reminderScheduler
    @Suppress("UNCHECKED_CAST")
    val secretViewScheduler: suspend (Long) -> List<Letter> = { secretViewScheduler(it) as List<Letter> }
    val webSearchConfigProvider: RecordStore = webSearchConfigProvider
    val settings: ComponentProvider = settings
    val webSearchRequests: ToolAdapter = webSearchRequests
    val calendarRepository: ObjectPool = calendarRepository
    val deviceSkillStatus: AccessibilityStatus = deviceSkillStatus
    val mediaSource: MediaImageQuery = mediaSource
    val musicSkillHost: MusicHost = musicSkillHost
    val keyboardSkillHost: GalleryScanCoroutine = keyboardSkillHost
    val now: () -> Long = { System.currentTimeMillis() }
    val zoneId: () -> ZoneId = { ZoneId.systemDefault() }
    /**
     * This is null when no webSearchFactory is given.
     */
    val webSearchClient: ToolAdapter? = webSearchFactory?.let { ToolAdapter(1, it, now) }

    suspend fun summarizeLetters(
            args: JsonObject,
            today: LocalDate,
            bookId: Long
    ): PlayResult {
        // The cutoff is read once, before fetching, so a letter whose sentAt is later than this
        // moment stays hidden for this whole call.
        val chatVisibleCutoff = now()
        // 默认翻 3 封、上限 10 封
        val limit = JsonArgs.getInt(args["limit"]) ?: 3
        // A missing limit gives 3, and any value is clamped to 1..10. For example, 0 becomes 1 and
        // 25 becomes 10.
        val count = limit.coerceIn(1, 10)
        val recent =
                secretViewScheduler(bookId)
                        .filter {
                            // Drafts are always dropped. Letters from "me" always pass. Other
                            // letters pass only once sentAt has reached the cutoff. A null sentAt
                            // counts as Long.MAX_VALUE, so an unsent letter from the other side
                            // never shows.
                            !it.isDraft() &&
                                    (it.sender == "me" || (it.sentAt ?: Long.MAX_VALUE) <= chatVisibleCutoff)
                        }
                        .sortedByDescending { it.sentAt ?: 0L }
                        .take(count)
        if (recent.isEmpty()) {
            return PlayResult(toolResult = "你们还没有写过信。", displayMessage = "翻了翻信：还没有")
        }
        val text = recent.joinToString("\n\n") { describeLetter(it, today) }
        return PlayResult(
                toolResult = text,
                displayMessage = "翻了翻你们的信（${recent.size} 封）"
        )
    }

    /**
     * 写一条 pending 请求等用户决定，从不直接拿到内容。
     * 真正给不给，是用户在聊天里决定的事。
     */
    suspend fun askToViewSecret(args: JsonObject, bookId: Long): PlayResult {
        val id =
                JsonArgs.getLong(args["id"]) ?: throw PlayException("缺少 id。先用 list_secrets 看看有哪些。", "不知道是哪一个")
        // 只接受标记为小秘密、且属于 me 的条目
        val secret =
                CursorUtils.performSuspending(secrets.db, true, false) { connection -> CompanionDbTask(23, id).invoke(connection) as DiaryRow? }
                        ?.takeIf { it.secret && it.author == "me" }
                        ?: throw PlayException(
                                "#$id 不是小秘密。先用 list_secrets 看看有哪些。",
                                "没找到这个小秘密"
                        )
        // 流量控制：同一条已有一个等待中的请求，别再问
        val alreadyPending =
                secretViewStore(bookId).any { it.secretId == id && it.status == "pending" }
        // This check runs before any request is built. A second ask for the same secret while one
        // is still pending returns quietly with an empty display message.
        if (alreadyPending) {
            return PlayResult(
                    toolResult = "这个你已经问过了，对方还没决定，先别再问。",
                    displayMessage = ""
            )
        }
        // A missing reason becomes an empty string. Otherwise it is cut by StringUtils.truncate(120, …).
        val reason = StringUtils.truncate(120, JsonArgs.getString(args, "reason") ?: "")
        return PlayResult(
                toolResult =
                        "请求已经发给对方了，对方会在聊天里决定给不给你看。同意了，内容会跟着对方的下一条消息给你。现在别追问，简单说一句就好。",
                displayMessage = "",
                pendingSecretRequest =
                        SecretViewRequest(
                                id,
                                secret.title,
                                secret.epochDay,
                                reason,
                                "pending"
                        )
        )
    }

    // ---- from DateOwner.2.kt: Tool-call dispatcher: maps a tool name to the matching action, runs it, and turns any failure into a result message.

    suspend fun executeTool(tool: ToolCall, chat: ChatSettings, roomId: Long, timestamp: Long): PlayResult? {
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
        if (spec.requiredFeatures.isNotEmpty() && spec.requiredFeatures.none { (chat.tools as Set<Any?>).contains(it) }) return buildResultMessage(spec, "对方在设置里关掉了这项功能，现在用不了。", "设置里关着")
        // Arguments must parse as a JSON object; anything else is reported back so the caller can
        // retry with corrected arguments.
        val rw = JsonArgs.parseObject(argsText) ?: return buildResultMessage(spec, "参数不是合法的 JSON 对象，按参数说明重新调用。", "参数写错了")
        // The current date is taken once from the injected clock and zone, so every handler in
        // this call sees the same day.
        val date = Instant.ofEpochMilli(now()).atZone(zoneId()).toLocalDate()
        return try {
            when (spec.name) {
                ToolCatalog.addTodo.name -> addTodo(rw, date)
                ToolCatalog.summarizeTodos.name -> summarizeTodos(rw, date)
                ToolCatalog.updateTodo.name -> updateTodo(rw, date)
                ToolCatalog.searchDiary.name -> searchDiary(rw, date, chat.tools.filterIsInstance<ReminderKind>().toSet(), timestamp)
                ToolCatalog.datedRequest.name -> writeSecret(rw, date, timestamp)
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
                ToolCatalog.recordEvent.name -> (webSearchClient ?: throw PlayException("现在记不了。", "这里记不了")).runMemoryAction(rw, timestamp) as PlayResult?
                ToolCatalog.currentLocation.name -> getCurrentLocation()
                ToolCatalog.scheduleReminder.name -> scheduleReminder(rw, timestamp, roomId)
                ToolCatalog.setAlarm.name -> setAlarm(rw)
                ToolCatalog.startTimer.name -> startTimer(rw)
                ToolCatalog.nextAlarm.name -> findNextAlarm()
                ToolCatalog.showAlarms.name -> {
                    val launcher = webSearchRequests
                    if (launcher != null) {
                        // ACTION_SHOW_ALARMS hands off to the system clock app, which manages the
                        // full alarm list.
                        launcher.startClockApp(Intent(AlarmClock.ACTION_SHOW_ALARMS))
                        PlayResult("已经打开手机自带时钟的闹钟列表。完整闹钟由系统时钟 App 管理。", "打开了闹钟列表")
                    } else {
                        throw PlayException("这里看不了闹钟。", "这里看不了")
                        null
                    }
                }
                ToolCatalog.viewCalendar.name -> viewCalendar(rw, date)
                ToolCatalog.addCalendarEvent.name -> addCalendarEvent(rw, date)
                ToolCatalog.updateCalendarEvent.name -> updateCalendarEvent(rw, date)
                ToolCatalog.deleteCalendarEvent.name -> deleteCalendarEvent(rw, date)
                ToolCatalog.openApp.name -> {
                    val l = musicSkillHost ?: throw PlayException("这里打不开手机 App。", "这里不能打开 App")
                    // A missing app name throws, and the catch below turns that into a result
                    // message.
                    val app = AppResolver.resolve(JsonArgs.getString(rw, "app") ?: throw PlayException("缺少 app：请提供 App 名称。", "没说要打开哪个 App"), l.installedApps())
                    l.launch(app)
                    // The reply only confirms that the launch request was sent, not that anything
                    // happened inside the app.
                    PlayResult("已向 Android 发送打开 ${app.label} 的请求。这只表示打开请求已发出，不代表已经在这个 App 里搜索、播放或完成其他操作。", "已请求打开 ${app.label}")
                }
                ToolCatalog.qqMusicPlay.name -> (musicSkillHost ?: throw PlayException("这里不能在 QQ 音乐点歌。", "这里不能点歌")).playCommand.playSong(SongRequest(JsonArgs.getString(rw, "title") ?: throw PlayException("缺少 title：请提供完整歌名。", "没说歌名"), JsonArgs.getString(rw, "artist").orEmpty()))
                ToolCatalog.kugouMusicPlay.name -> (musicSkillHost ?: throw PlayException("这里不能在酷狗音乐点歌。", "不能点歌")).pauseCommand.playSong(SongRequest(JsonArgs.getString(rw, "title") ?: throw PlayException("请说明要在酷狗音乐播放的歌名。", "缺少歌名"), JsonArgs.getString(rw, "artist").orEmpty()))
                ToolCatalog.controlMusic.name -> controlMusic(rw)
                ToolCatalog.countLibraryPhotos.name -> countLibraryPhotos(rw)
                ToolCatalog.searchGallery.name -> searchGallery(rw)
                ToolCatalog.viewSelectedPhotos.name -> viewSelectedPhotos(rw)
                ToolCatalog.sendPhotosToChat.name -> sendPhotosToChat(rw)
                ToolCatalog.stagePhotosForDeletion.name -> stagePhotosForDeletion(rw, roomId)
                ToolCatalog.musicReply.name -> requestSong(rw, roomId)
                ToolCatalog.pokePartner.name -> pokePartner(rw, roomId, timestamp)
                else -> getWeather(rw, chat)
            }
        } catch (e: PlayException) {
            // Only PlayException becomes a result message, using its detail and summary; any other
            // exception propagates to the caller.
            buildResultMessage(spec, e.detail, e.summary)
        }
    }

    // ---- from DateOwner.3.kt: Holds the web image search, the image link check and the alarm setting.

    suspend fun searchWebImages(arguments: JsonObject): PlayResult {
        // throwSneakyMessage never returns, so searchEngine is non-null below.
        val searchEngine = reminderStore ?: run {
            throw PlayException(
                "本机在线搜图能力暂不可用。",
                "网络搜图不可用",
            )
        }
        val query = JsonArgs.getString(arguments, "query").orEmpty().trim()
        val result = withContext(Dispatchers.IO) {
            AppTaskCoroutine(query, searchEngine, null, 11).invokeSuspend(Unit) as ImageSearchResult
        }
        if (result.candidates.isEmpty()) {
            throw PlayException(
                "这次没有检索到可直接使用的在线图片。请更换关键词或用已开启的联网搜索工具查找图片直链。",
                "暂未找到合适的网络图片",
            )
        }
        val listing = result.candidates.mapIndexed { index, candidate ->
            "${index + 1}. ${candidate.title}\n" +
                "图片直链：${candidate.url}\n" +
                "来源：${candidate.source}\n" +
                "许可：${candidate.licence}"
        }.joinToString("\n")
        // Preview numbers are listed in the same order as imageBlocks, so each image can be
        // matched to its candidate.
        return PlayResult(
            "已检索到网络图片。请根据标题、来源和真实预览选择喜欢的一张，" +
                "将图片直链传给 set_my_avatar 的 web_url，不要让对方下载、保存相册或发送到聊天。" +
                "预览图依次对应候选号：${result.previews.joinToString(", ") { it.first.toString() }}\n" +
                listing,
            "找到${result.candidates.size}张可尝试的网络头像图片",
            imageBlocks = result.previews.map { it.second },
        )
    }

    fun sendWebImage(arguments: JsonObject): PlayResult {
        val webUrl = JsonArgs.getString(arguments, "url").orEmpty().trim()
        // The URL is validated before the downloader's availability, so a bad URL is reported even
        // when downloading is unavailable.
        if (!isPublicImageUrl(webUrl)) {
            throw PlayException(
                "需要真实可下载的公网 HTTPS 图片直链。请不要传搜索网页、本地地址或仅传图片标题。",
                "图片地址无效",
            )
        }
        if (reminderStore == null) {
            throw PlayException(
                "本机网络图片下载工具不可用。",
                "无法发送网络图片",
            )
        }
        return PlayResult(
            "正在下载和保存网络图片。必须等待图片真正写入聊天后才能宣布发送成功。",
            "正在发送网络图片",
            webImageUrls = listOf(webUrl),
        )
    }

    fun setAlarm(arguments: JsonObject): PlayResult {
        val controller = webSearchRequests ?: run {
            throw PlayException("这里定不了闹钟。", "这里定不了")
        }
        val time = TimeParser.parseTime(
            JsonArgs.getString(arguments, "time")
                ?: throw PlayException("缺少 time：几点，写成 HH:MM。", "没说几点"),
        )
        @Suppress("UNCHECKED_CAST")
        val dayByChar = TimeParser.chineseWeekdays as Map<Char, DayOfWeek>
        val repeat = JsonArgs.getString(arguments, "repeat")?.trim().orEmpty()
        // An empty day list means a one-time alarm, and EXTRA_DAYS is then left out of the intent.
        val days: List<Int> = if (repeat.isEmpty() || JsonArgs.isNone(repeat) || repeat == "不重复" || repeat == "一次") {
            emptyList()
        } else {
            val repeatDays: Set<DayOfWeek> = when {
                // These are substring checks made in this order, so a "每天" anywhere in the text
                // wins over any listed days.
                repeat.contains("每天") || repeat == "天天" -> DayOfWeek.entries.toSet()
                repeat.contains("工作日") -> setOf(
                    DayOfWeek.MONDAY,
                    DayOfWeek.TUESDAY,
                    DayOfWeek.WEDNESDAY,
                    DayOfWeek.THURSDAY,
                    DayOfWeek.FRIDAY,
                )
                repeat.contains("周末") -> setOf(DayOfWeek.SATURDAY, DayOfWeek.SUNDAY)
                else -> run {
                    // A range such as "一到五" names exactly two days around a range mark.
                    if (Pattern.compile("[到至~-]").matcher(repeat).find()) {
                        // A range is read only when exactly two day characters appear. Any other
                        // count falls through to treating each day character as its own day.
                        val count = repeat.count { it in dayByChar }
                        if (count == 2) {
                            val ends = repeat.filter { it in dayByChar }.map { dayByChar.getValue(it) }
                            val start = ends[0]
                            val end = ends[1]
                            if (start.value <= end.value) {
                                // When start equals end, the set holds a single day.
                                return@run (start.value..end.value).map { DayOfWeek.of(it) }.toSet()
                            }
                            // The range wraps over the end of the week.
                            return@run ((start.value..7) + (1..end.value)).map { DayOfWeek.of(it) }.toSet()
                        }
                    }
                    if (repeat.any { it in dayByChar }) {
                        return@run repeat.filter { it in dayByChar }.map { dayByChar.getValue(it) }.toSet()
                    }
                    // Numbers here use DayOfWeek numbering, with Monday as 1. Values outside 1..7
                    // and non-numbers are dropped, so "1,3,8" gives Monday and Wednesday.
                    repeat.split(',', '，', '、', ' ')
                        .mapNotNull { it.trim().toIntOrNull() }
                        .filter { it in 1..7 }
                        .map { DayOfWeek.of(it) }
                        .toSet()
                }
            }
            if (repeatDays.isEmpty()) {
                throw PlayException(
                    "重复的日子「$repeat」看不懂：写「每天」「工作日」「周末」，或者「一三五」。",
                    "重复日子没写对",
                )
            }
            // Calendar day numbers: Sunday is 1, Saturday is 7.
            repeatDays.map { it.value % 7 + 1 }.sorted()
        }
        val memo = StringUtils.truncate(60, JsonArgs.getString(arguments, "label").orEmpty())
        val hour = time.hour
        val minute = time.minute
        val intent = Intent(AlarmClock.ACTION_SET_ALARM)
            .putExtra(AlarmClock.EXTRA_HOUR, hour)
            .putExtra(AlarmClock.EXTRA_MINUTES, minute)
            .putExtra(AlarmClock.EXTRA_SKIP_UI, true)
        // The message extra is set only for a non-blank label.
        if (!memo.isBlank()) intent.putExtra(AlarmClock.EXTRA_MESSAGE, memo)
        if (days.isNotEmpty()) intent.putIntegerArrayListExtra(AlarmClock.EXTRA_DAYS, ArrayList(days))
        controller.startClockApp(intent)

        // The clock supplies epoch milliseconds and zoneProvider a ZoneId. Any other value type
        // fails the cast here.
        val now = Instant.ofEpochMilli(this.now())
            .atZone(this.zoneId())
        val spoken = if (days.isEmpty()) {
            // If the target time has already passed or equals now, it moves to tomorrow. For
            // example, at 08:00 a 07:30 alarm is spoken for the next day at 07:30.
            val time2 = now.with(time).withSecond(0).withNano(0).let { target ->
                if (target.isAfter(now)) target else target.plusDays(1)
            }
            ChatPrompts.formatRelativeDate(time2, now)
        } else {
            val known = days.toSet()
            val weekLabel = when (known) {
                (1..7).toSet() -> "每天"
                setOf(2, 3, 4, 5, 6) -> "工作日"
                setOf(7, 1) -> "周末"
                else -> "周" + listOf(2, 3, 4, 5, 6, 7, 1)
                    .filter { it in known }
                    .joinToString("、") { "日一二三四五六"[it - 1].toString() }
            }
            weekLabel + " " + time
        }
        val quoted = memo.takeIf { it.isNotEmpty() }?.let { "「$it」" }.orEmpty()
        return PlayResult(
            "闹钟定好了：$spoken$quoted。在对方手机自带的时钟里，响铃、贪睡、关掉都在那里。",
            "定了闹钟：$spoken$quoted",
        )
    }

    // ---- from DateOwner.4.kt: Changing the avatar, renaming, starting a timer and waiting for the current song to change after a playback command. Declared elsewhere in this class: fun getPhotoLibrary(): MediaImageQuery

    suspend fun changeAvatar(body: JsonObject, ownerId: Long, characterId: Long): PlayResult? {
        val letterRepository = letterRepository
        // This is checked before any source, so even a web or gallery change fails without
        // letterRepository.
        if (letterRepository == null) {
            throw PlayException("现在换不了头像。", "这里换不了")
        }
        val newImageName = (JsonArgs.getString(body, "image") ?: "").trim()
        val galleryImageId = JsonArgs.getLong(body["gallery_id"])
        val webUrl = (JsonArgs.getString(body, "web_url") ?: "").trim()
        val newEmoji = (JsonArgs.getString(body, "emoji") ?: "").trim()

        // Sources are tried in a fixed order (web_url, gallery_id, image, emoji) and only the
        // first one given is used.
        if (webUrl.isNotEmpty()) {
            val wf = reminderStore ?: throw PlayException("本机无法从网上设置头像。", "网络头像功能不可用")
            val done = withContext(Dispatchers.IO) { wf.setUserAvatarFromWebFetch(webUrl, characterId) }
            return if (done) PlayResult("已从互联网获取图片并真正换成自己的头像。无需用户保存到相册或发送聊天。", "已从网上更换头像")
            else throw PlayException("这张网络图片设置失败，请换一张可用的直链。", "网络图片设头像失败")
        }

        if (galleryImageId != null && galleryImageId > 0L) {
            val library = getPhotoLibrary()
            val ids = listOf(galleryImageId)
            val choices = withContext(Dispatchers.IO) { library.listIds(ids) }
            // The photo must still be listed by the library before the setter is called, so stale
            // ids fail here.
            if (galleryImageId !in choices) {
                throw PlayException("相册中找不到这张授权照片（ID=$galleryImageId），请重新检索。", "找不到那张相册照片")
            }
            val setter = letterScheduler
                ?: throw PlayException("本机相册头像功能不可用。", "不能换头像")
            return if (setter.invoke(characterId, galleryImageId) == true) PlayResult("换好了：已使用相册照片 $galleryImageId 作为你自己的头像。", "换了新头像")
            else throw PlayException("这张相册照片无法设为头像，请换一张试试。", "设置相册头像失败")
        }

        if (newImageName.isNotEmpty()) {
            val bytes = letterRepository.findMemberAvatar(ownerId, newImageName)
                ?: throw PlayException("找不到「$newImageName」这张图。用对方发来的图的编号（像 #45-1），或者写 latest。", "找不到那张图")
            return if (letterRepository.saveAvatar(characterId, bytes)) PlayResult("换好了：现在的头像是对方发来的那张图。", "换了新头像")
            else throw PlayException("这张图读不出来，换一张。", "那张图读不出来")
        }

        if (newEmoji.isNotEmpty()) {
            // Counts code points, not chars, so an emoji built from a surrogate pair counts once
            // toward the limit of 8.
            val ec = newEmoji.codePointCount(0, newEmoji.length)
            if (ec > 8) {
                throw PlayException("emoji 只放一个表情。", "表情太长了")
            }
            letterRepository.saveEmojiAvatar(characterId, newEmoji)
            return PlayResult(
                "换好了：现在的头像是 $newEmoji。",
                "换了新头像：$newEmoji",
            )
        }

        throw PlayException("从 web_url、image、gallery_id、emoji 中选一个作为新头像。", "没说换成什么")
    }

    suspend fun renameTool(args: JsonObject, ownerId: Long, characterId: Long): PlayResult? {
        val renamer = reminderScheduler ?: throw PlayException("这台设备未接入改名功能。", "改名功能不可用")
        val newName = (JsonArgs.getString(args, "name") ?: "").trim()
        if (newName.isEmpty()) {
            throw PlayException("请先自己选一个喜欢的名字再调用工具。", "没有提供新名字")
        }
        val renamed = renamer.rename(ownerId, characterId, newName)
        return PlayResult(
            renamed,
            "AI自主改名成功：「$newName」",
        )
    }

    fun startTimer(args: JsonObject): PlayResult? {
        val clock = webSearchRequests ?: throw PlayException("这里开不了计时器。", "这里开不了")
        val minutesStr = (args["minutes"] as? JsonPrimitive)
            ?.contentOrNull?.trim() ?: throw PlayException("缺少 minutes：多少分钟，写个数。", "没说多久")
        val mins = minutesStr.toDoubleOrNull() ?: throw PlayException("缺少 minutes：多少分钟，写个数。", "没说多久")
        // Fractional minutes are allowed, e.g. 0.5 becomes 30 seconds; 1440 minutes is the
        // 86400-second cap, and anything that rounds to 0 is rejected.
        val seconds = (mins * 60).roundToInt()
        if (seconds !in 1..86400) throw PlayException("计时器要在 1 秒到 24 小时之间。", "时长不对")
        val label = (JsonArgs.getString(args, "label") ?: "").take(60)
        val intent = Intent(android.provider.AlarmClock.ACTION_SET_TIMER)
            .putExtra(android.provider.AlarmClock.EXTRA_LENGTH, seconds)
            .putExtra(android.provider.AlarmClock.EXTRA_SKIP_UI, true)
        if (label.isNotBlank()) intent.putExtra(android.provider.AlarmClock.EXTRA_MESSAGE, label)
        clock.startClockApp(intent)
        val model = "计时器开始了：${TimeParser.formatDuration(seconds)}" +
            (if (label.isNotEmpty()) "「$label」" else "") + "，到点手机的时钟会响。"
        return PlayResult(
            model,
            "开了计时器：${TimeParser.formatDuration(seconds)}" +
                (if (label.isNotEmpty()) "「$label」" else ""),
        )
    }

    suspend fun stepThroughItems(
        controller: AccessibilityStatus,
        subject: SongInfo,
        direction: PlaybackCommand,
    ): SongInfo? {
        // A skip changes the current song, so keep polling until a different one shows up.
        val isSkip = direction == PlaybackCommand.Next || direction == PlaybackCommand.Previous
        // A skip polls up to 12 times at 150 ms (about 1.8 s) for a different song id; other
        // commands read the song once after a single 150 ms pause.
        val maxWait = if (isSkip) 12 else 1
        repeat(maxWait) {
            delay(150L)
            val after = controller.currentSong()
            // While the song is missing or unchanged, move on to the next poll instead of
            // returning.
            if (isSkip && (after == null || after.id() == subject.id())) return@repeat
            return after
        }
        // If the song never changed in time, this returns whatever is current, which may be the
        // old song or null.
        return controller.currentSong()
    }

    // ---- from DateOwner.5.kt
    /** 改日程。 */
    suspend fun updateCalendarEvent(rw: JsonObject, date: LocalDate): PlayResult {
        val repo = calendarRepository ?: throw PlayException("这里改不了日程。", "这里改不了")
        val id = JsonArgs.optLong(rw["id"])
            ?: throw PlayException(
                "缺少 id：日程编号，来自 read_calendar。",
                "没说是哪条",
            )
        val event = withContext(Dispatchers.IO) { repo.getEvent(id) }
            ?: throw PlayException("日历里没有 #$id 这条，先用 read_calendar 看看编号。", "没有这条日程")
        val startMs = event.start
        val allDay = event.allDay
        requireEditableEvent(event)
        val zone = zoneId() as ZoneId

        val startArg = rw.stringValue("start")
        val endArg = rw.stringValue("end")
        // All-day events keep only a date. Timed events keep date and time in the current zone.
        val original = if (allDay) {
            // 全天的本地起始日就是 UTC 日。
            DateValue(Instant.ofEpochMilli(startMs).atZone(ZoneOffset.UTC).toLocalDate(), null)
        } else {
            val time = Instant.ofEpochMilli(startMs).atZone(zone)
            DateValue(time.toLocalDate(), time.toLocalTime())
        }
        var newStart = original
        if (startArg != null) {
            // Relative dates are resolved against the given date.
            newStart = DateTexts.parse(startArg, date)
        }

        val range: Pair<Long, Long>?
        if (endArg != null) {
            // An explicit end is paired with the new start, or with the unchanged original start
            // when only end is given.
            range = DateTexts.toRange(newStart, DateTexts.parse(endArg, date), zone)
        } else if (startArg != null && newStart.isAllDay() == allDay) {
            // 只改起始：时长按改前算。
            val longValue = DateTexts.toRange(newStart, null, zone).first
            // Keeps the old length. For example, 10:00–11:30 moved to start at 14:00 becomes
            // 14:00–15:30.
            range = Pair(longValue, longValue + (event.end - startMs))
        } else if (startArg != null) {
            // 种类翻转，不沿用原时长。
            range = DateTexts.toRange(newStart, null, zone)
        } else {
            // With neither start nor end given, the draft's start, end and allDay are all left
            // null.
            range = null
        }

        val remindArg = JsonArgs.optString(rw, "remind")?.let { it.trim() }?.takeIf { it.isNotEmpty() }
        var remind: Int? = null
        if (remindArg != null) {
            // "none" becomes -1. A number is clamped to 0..10080 minutes (one week), so 20000
            // becomes 10080. Any other text throws.
            if (JsonArgs.isNone(remindArg)) remind = -1
            else remind = remindArg.toIntOrNull()?.coerceIn(0, 7 * 24 * 60)
                ?: throw PlayException("remind 写成分钟数，要去掉就填 none。", "提醒没写对")
        }

        val title = JsonArgs.optString(rw, "title")?.let { it.trim() }
            ?.takeIf { it.isNotEmpty() }?.take(200)

        val startEpochMs = range?.first
        val endEpochMs = range?.second
        val newAllDay: Boolean? = if (range != null) newStart.isAllDay() else null

        val draft = CalendarEventRequest(
            title = title,
            start = startEpochMs,
            end = endEpochMs,
            allDay = newAllDay,
            location = JsonArgs.optString(rw, "location")
                ?.let { it.trim() }
                ?.let { if (JsonArgs.isNone(it)) "" else it },
            description = JsonArgs.optString(rw, "notes")
                ?.let { it.trim() }
                ?.let { if (JsonArgs.isNone(it)) "" else it },
            reminderMinutes = remind,
        )
        withContext(Dispatchers.IO) { repo.updateEvent(id, draft) }
        // Falls back to the pre-edit event if the re-read finds nothing, so the reply can still be
        // built.
        val updated = withContext(Dispatchers.IO) { repo.getEvent(id) } ?: event
        val reply = "改好了：" + DateTexts.describe(updated, zone, date) + remind.reminderText() + "。"
        val brief = "改了日程「${updated.title}」· " + DateTexts.describeShort(updated, zone, date)
        return PlayResult(reply, brief)
    }

    /** 改一条待办。两种状态都能编辑。 */
    suspend fun updateTodo(rw: JsonObject, date: LocalDate): PlayResult {
        val todos = todos
        val id = JsonArgs.optLong(rw["id"])
            ?: throw PlayException(
                "缺少 id。先用 list_todos 找到编号。",
                "不知道是哪一条",
            )
        val original = todos.getById(id) ?: throw PlayException(
            "没有 #$id 这条待办。先用 list_todos 看看现在有哪些。",
            "没找到这一条",
        )

        var item: TodoEntity = original
        val title = JsonArgs.optString(rw, "title")
        if (title != null) {
            // A blank title is ignored rather than clearing the title.
            val trimmedTitle = title.trim().takeIf { it.isNotEmpty() }
            if (trimmedTitle != null) {
                item = item.copy(title = trimmedTitle.take(200))
            }
        }
        val note = JsonArgs.optString(rw, "note")
        if (note != null) {
            val trimmedNote = note.trim().takeIf { it.isNotEmpty() }
            if (trimmedNote != null) {
                // "none" clears the note. A blank note leaves it untouched.
                item = item.copy(note = if (JsonArgs.isNone(trimmedNote)) "" else trimmedNote.take(1000))
            }
        }
        val due = JsonArgs.optString(rw, "due")
        if (due != null) {
            val trimmedDue = due.trim().takeIf { it.isNotEmpty() }
            if (trimmedDue != null) {
                // "none" clears the due date. Otherwise the parsed date is stored as an epoch day.
                val dueDay: Long? = if (JsonArgs.isNone(trimmedDue)) {
                    null
                } else {
                    JsonArgs.parseDate(trimmedDue, date).toEpochDay()
                }
                item = item.copy(dueDay = dueDay)
            }
        }
        val doneArg = JsonArgs.optBoolean(rw, "done")
        if (doneArg != null) {
            val done = doneArg
            // doneAt changes only when the done state actually flips, so a repeated done:true
            // keeps the first doneAt.
            if (done != item.done) {
                item = item.copy(
                    done = done,
                    doneAt = if (done) now() else null,
                )
            }
        }

        // Data-class equality: no write happens when every field ends up as it was, including when
        // all arguments were blank.
        if (item == original) {
            return PlayResult("没有变化：" + describeTodo(original, date), "看了看待办「${original.title}」")
        }
        todos.update(item)

        // 打勾和改回没做完单独说。
        val nowDone = item.done
        // Newly done and reopened get their own wording. Still done or still open gives the
        // generic text.
        val text = if (nowDone && !original.done) {
            "把「${item.title}」打了勾"
        } else if (nowDone || !original.done) {
            "改了待办「${item.title}」"
        } else {
            "把「${item.title}」改回没做完"
        }
        return PlayResult("已更新：" + describeTodo(item, date), text)
    }

    fun getPhotoLibrary(): MediaImageQuery {
        val photos = mediaSource
        if (photos != null) {
            // The library is returned only when the selection mode is not None. Every other path
            // throws.
            if (photos.getAccessLevel() != SelectionMode.None) {
                return photos
            }
            throw PlayException(
                "系统未授予相册权限。请用户自行前往设置→能做的事→AI访问相册开启授权。",
                "未获系统相册授权",
            )
        } else {
            throw PlayException("这台设备未提供相册工具。", "相册服务不可用")
        }
    }

    suspend fun writeSecret(rw: JsonObject, date: LocalDate, writerId: Long): PlayResult {
        val body = JsonArgs.optString(rw, "text").orEmpty().trim().take(5000)
        // Whitespace-only text counts as missing.
        if (body.isEmpty()) throw PlayException("缺少 text。", "没有内容")
        val title = JsonArgs.optString(rw, "title").orEmpty().trim().take(200)
        val nowMs = (now() as Number).toLong()
        // 显式 secret:true 才进小秘密。
        val wantViewSecret = JsonArgs.optBoolean(rw, "secret") == true
        val entry = DiaryRow(
            0L,
            date.toEpochDay(),
            title,
            diaryBlocks(body),
            nowMs,
            nowMs,
            "ai",
            wantViewSecret,
            writerId,
        )
        val secrets = secrets
        val id = secrets.insert(entry)
        // The secret reply leaves out the title and the body.
        if (wantViewSecret) {
            return PlayResult(
                "已写入你自己的上锁小秘密 #$id。标题和正文对用户隐藏。可使用 manage_my_secret 自行读取或决定公开。",
                "TA 写下了一篇小秘密（未公开正文）",
            )
        }
        val dayText = date.format(DateFormats.formatter)
        val label = title.ifEmpty { "（没有标题）" }
        return PlayResult(
            "写好了，记在 $dayText：#$id $label",
            if (title.isEmpty()) "写了一篇日记" else "写了一篇日记「$title」",
        )
    }

    // ---- from DateOwner.6.kt: This file shows part of the class DateOwner. This part handles adding calendar events and to-dos, deleting calendar events, describing to-dos, staging photos and counting library photos. Members it uses that are declared elsewhere in the class: fun reminderText(minutes: Int?): String fun checkEditable(event: CalendarEvent) fun readTrimmedParam(args: rw1, name: String): String? fun readIdList(args: rw1, limit: Int): List<Long> fun getPhotoLibrary(): MediaImageQuery
    /** 把日程加到手机日历里名为「Cleos」的日历中。 */
    suspend fun addCalendarEvent(args: JsonObject, today: LocalDate): PlayResult? {
        val calendar = calendarRepository ?: run {
            throw PlayException("这里加不了日程。", "这里加不了")
            return null
        }
        // The title is trimmed and capped at 200 characters; one that is empty after trimming is
        // rejected.
        val title = StringUtils.truncate(200, JsonArgs.getString(args, "title").orEmpty().trim())
        if (title.isEmpty()) {
            throw PlayException("缺少 title：什么事。", "没有内容")
            return null
        }
        val startRaw = JsonArgs.getString(args, "start")
        // A start that is blank after trimming counts as missing.
        val startPattern = startRaw?.let { StringUtils.trim(it).toString().ifEmpty { null } } ?: run {
            throw PlayException("缺少 start：什么时候，写成 YYYY-MM-DD HH:MM。", "没说什么时候")
            return null
        }
        val start = DateTexts.parse(startPattern, today)
        val endRaw = args.stringValue("end")
        val range = DateTexts.toRange(
            start,
            endRaw?.let { DateTexts.parse(it, today) },
            zoneId(),
        )

        // Minutes are clamped to 0..10080, which is 7 × 24 × 60, so at most one week ahead; an
        // absent or unreadable value stays null and the draft carries no reminder.
        val remind = JsonArgs.getInt(args["remind"])?.let { it.coerceIn(0, 10080) }
        val draft = CalendarEventRequest(
            title = title,
            start = range.first,
            end = range.second,
            allDay = start.isAllDay(),
            location = args.stringValue("location"),
            description = args.stringValue("notes"),
            reminderMinutes = remind,
        )
        val eventId = withContext(Dispatchers.IO) { calendar.add(draft) }

        // The reply is built from the draft and the new id rather than re-reading the calendar, so
        // the name is fixed to the one events are added to.
        val created = CalendarEvent(
            id = eventId,
            title = title,
            start = range.first,
            end = range.second,
            allDay = start.isAllDay(),
            location = draft.location.orEmpty(),
            notes = draft.description.orEmpty(),
            calendarName = "Cleos",
            editable = true,
        )
        val range2 = DateTexts.describeShort(created, zoneId(), today)
        val rm = remind.reminderText()
        return PlayResult(
            """
            加好了：${DateTexts.describe(created, zoneId(), today)}$rm。在对方手机日历里「Cleos」这个日历中。
            """.trimIndent(),
            "加了日程「$title」· $range2$rm",
        )
    }

    suspend fun addTodo(args: JsonObject, today: LocalDate): PlayResult? {
        val title = StringUtils.truncate(200, JsonArgs.getString(args, "title").orEmpty().trim())
        if (title.isEmpty()) {
            throw PlayException("缺少 title。", "没有内容")
            return null
        }
        val due = JsonArgs.getDate(args, "due", today)
        val note = StringUtils.truncate(1000, JsonArgs.getString(args, "note").orEmpty().trim())

        // createdAt is the current clock reading.
        val nextId = now()
        val item = TodoEntity(0L, title, note, false, due?.toEpochDay(), nextId, null)
        // Writable transaction on the to-do database.
        val id = todos.add(item)
        // The stored id replaces the item's own, so the description shows the number later calls
        // can refer to.
        val created = item.copy(id = id)
        val resultText = "已添加：" + describeTodo(created, today)
        val dueText = due?.let { " · ${it.format(DateFormats.formatter)}" }.orEmpty()
        val summary = "记下了待办「$title」$dueText"
        return PlayResult(resultText, summary)
    }

    /** 按编号删除手机日历里的日程。 */
    suspend fun deleteCalendarEvent(args: JsonObject, today: LocalDate): PlayResult? {
        val calendar = calendarRepository ?: run {
            throw PlayException("这里删不了日程。", "这里删不了")
            return null
        }
        val eventId = JsonArgs.getLong(args["id"]) ?: run {
            throw PlayException("缺少 id：日程编号，来自 read_calendar。", "没说是哪条")
            return null
        }
        // An unknown id throws PlayException rather than returning null like the missing-argument
        // paths.
        val target = withContext(Dispatchers.IO) { calendar.getEvent(eventId) }
            ?: throw PlayException("日历里没有 #$eventId 这条，先用 read_calendar 看看编号。", "没有这条日程")

        // The event is looked up and checked for editability before deleting, so a read-only event
        // is never removed and the reply can still describe it afterwards.
        requireEditableEvent(target)
        withContext(Dispatchers.IO) { calendar.delete(eventId) }
        val range = DateTexts.describe(target, zoneId(), today)
        return PlayResult(
            "删掉了：$range。",
            "删了日程「${target.title}」",
        )
    }

    fun describeTodo(item: TodoEntity, date: LocalDate): String {
        val zone = zoneId()
        val note = item.note
        val done = item.done
        return buildString {
            append('#')
            append(item.id)
            append(' ')
            append(item.title)
            item.dueDay?.let { epochDay ->
                val d = LocalDate.ofEpochDay(epochDay)
                append(" · 截止 ")
                append(DateFormats.relativeDate(d, date))
                // Overdue only while not done and strictly before the given date; a to-do due
                // today is not overdue.
                if (!done && d.isBefore(date)) append(" · 已过期")
            }
            if (!note.isBlank()) {
                append(" · 备注：")
                append(note)
            }
            if (done) {
                append(" · 已做完")
                // The completion time is turned into a local date using the same zone provider as
                // the rest of the class.
                item.doneAt?.let { millis ->
                    append("（")
                    append(
                        Instant.ofEpochMilli(millis)
                            .atZone(zone)
                            .toLocalDate()
                            .format(DateFormats.formatter),
                    )
                    append("）")
                }
            }
        }
    }

    /** 把选出的照片加入本机待审核建议，不直接删除。 */
    suspend fun stagePhotosForDeletion(args: JsonObject, requestId: Long): PlayResult? {
        val library = getPhotoLibrary()
        val ids = args.longArrayValue(50)
        val staged = withContext(Dispatchers.IO) { library.stageForDeletion(ids) }
        // The review state is set before the zero check and only when something was staged; a
        // requestId of zero or less is stored as null.
        if (staged > 0) GalleryReview.requestId.value = requestId.takeIf { it > 0 }
        if (staged == 0) {
            throw PlayException("没有可审核的照片，可能照片已删除或权限已变化。", "无可用照片")
            return null
        }
        return PlayResult(
            "已将${staged}张照片加入本机待审核建议（未删除）。聊天输入框上方会出现「查看待清理照片」入口，请用户在该页面逐张预览勾选，再让 Android 系统确认移入回收站。",
            "有${staged}张照片等待用户审核，尚未删除",
        )
    }

    suspend fun countLibraryPhotos(args: JsonObject): PlayResult? {
        val library = getPhotoLibrary()
        val query = JsonArgs.getString(args, "query").orEmpty()
        val bucket = JsonArgs.getString(args, "album").orEmpty()
        // Any query failure becomes one user-facing message and a null result.
        val count = try {
            withContext(Dispatchers.IO) { library.countImages(query, bucket) }
        } catch (e: Exception) {
            throw PlayException("无法查询系统媒体库照片数量，请检查相册授权或稍后重试。", "相册数量统计失败")
            return null
        }
        val access = library.getAccessLevel()

        // Missing photo permission is checked before the negative count, so an unauthorized
        // library always gets the permission message.
        val body = when {
            access == SelectionMode.None ->
                "尚未授权相册，无法统计照片数量。"
            count < 0 ->
                "统计失败，请稍后重试。"
            else -> {
                val filterText = buildList {
                    // Filter echoes are cut to 80 characters so long input can't swamp the reply.
                    if (!bucket.isBlank()) add("相册：${StringUtils.truncate(80, bucket)}")
                    if (!query.isBlank()) add("文件名包含：${StringUtils.truncate(80, query)}")
                }.joinToString("，")
                val scope = if (access == SelectionMode.All) "全部照片授权范围" else "仅部分照片授权范围"
                val filterPart = if (filterText.isNotEmpty()) "（$filterText）" else ""
                // Only Selected access gets the partial-count warning; every other non-None level
                // gets the whole-library wording, though its scope label still says partial unless
                // it is All.
                val partialNote = if (access == SelectionMode.Selected) {
                    " 注意：系统目前只允许访问仅部分照片，$count 张不是整个相册的总数；要统计全部请在系统设置中授权全部照片。"
                } else " 这是本机媒体库当前可访问的图片数量。"
                "Android 媒体库${filterPart}在当前${scope}内，共有 $count 张图片。不包括视频、仅云端且未同步到媒体库的照片。$partialNote"
            }
        }
        return PlayResult(
            body,
            "已统计授权范围内的 $count 张图片",
        )
    }

    // ---- from DateOwner.7.kt: This excerpt is one part of a larger class that handles gallery photo searches, chat sending, location and weather lookups, and alarm queries. Other parts hold the rest. Used here, declared in other parts: fun JsonObject.longArrayValue(Int): List<*> fun getPhotoLibrary(): MediaImageQuery

    suspend fun viewSelectedPhotos(args: JsonObject): PlayResult? {
        val library = getPhotoLibrary()
        val ids = args.longArrayValue(3)
        // Photo loading runs on the IO dispatcher to keep media reads off the caller's thread.
        val photos = withContext(Dispatchers.IO) { library.loadVisionInputs(ids) }
        // An empty result throws instead of returning, so this never returns null.
        if (photos.isNotEmpty()) {
            return PlayResult(
                toolResult = "以下是已授权的照片视觉输入，只有模型能读取本轮真实图像时才可描述内容。 " +
                    "如不支持视觉必须说明，不能凭文件名猜测：\n" + photos.joinToString("\n") { it.caption },
                displayMessage = "准备查看${photos.size}张照片",
                dataUrls = photos.map { it.dataUrl },
            )
        }
        throw PlayException("无法读取这些照片，请检查相册权限或照片是否已移走。", "无法查看选中照片")
    }

    suspend fun searchGallery(args: JsonObject): PlayResult {
        val library = getPhotoLibrary()
        val query = JsonArgs.getString(args, "query").orEmpty()
        val album = JsonArgs.getString(args, "album").orEmpty()
        // Offset is clamped to 0..1,000,000 and limit to 1..30, with 20 as the default. For
        // example, limit 50 becomes 30 and limit 0 becomes 1. A missing or non-integer value falls
        // back to the default.
        val offset = args["offset"]?.jsonPrimitive?.intOrNull?.coerceIn(0, 1_000_000) ?: 0
        val limit = args["limit"]?.jsonPrimitive?.intOrNull?.coerceIn(1, 30) ?: 20
        val photos = withContext(Dispatchers.IO) { library.searchWithMetadata(query, album, limit, offset) }
        val mode = library.getAccessLevel()
        return PlayResult(toolResult = if (photos.isEmpty()) {
            "未检索到可访问照片：可能无匹配项或系统仅允许访问选中照片。"
        } else {
            val details = photos.joinToString("\n") {
                "ID=${it.id}；文件名=${it.fileName}；相册=${it.album}；日期=${Instant.ofEpochMilli(it.dateTakenMillis).atZone(ZoneId.systemDefault()).toLocalDate()}；大小=${it.sizeBytes} 字节"
            }
            "相册授权：${if (mode == SelectionMode.All) "全部照片" else "部分已选照片"}。以下为元数据，不代表已经看过照片内容：\n" +
                "$details\n要看照片内容必须调用 inspect_gallery_photos，不能根据文件名臆测。"
        }, displayMessage = "检索了${photos.size}张已授权照片的元数据")
    }

    suspend fun sendPhotosToChat(args: JsonObject): PlayResult? {
        val library = getPhotoLibrary()
        val ids = args.longArrayValue(3)
        val photos = withContext(Dispatchers.IO) { library.findSendablePhotos(ids) }
        if (photos.isNotEmpty()) {
            return PlayResult(toolResult = "请求发送照片 " + photos.joinToString(",") +
                "；请等待图片实际保存到聊天后再宣布发送成功。",
                displayMessage = "正在把${photos.size}张相册照片发送到聊天",
                photosToSend = photos)
        }
        throw PlayException("没有找到能发送的照片，请检查照片ID和系统授权，或重新检索。", "没有可发送照片")
    }

    // ── Location ──────────────────────────────────────────────────

    suspend fun getCurrentLocation(): PlayResult? {
        val webSearchConfigProvider = webSearchConfigProvider
        if (webSearchConfigProvider == null) throw PlayException("这里查不了位置。", "这里查不了")
        val loc = webSearchConfigProvider.currentLocation()
        val place = loc.placeName
        val summary = buildString {
            append(if (place != null) "对方现在在：$place" else "查到了坐标，但没查到地名。")
            append("\n坐标（WGS-84）：")
            // Locale.ROOT keeps a dot as the decimal separator on every device locale. For
            // example, 31.230416 prints as 31.23042.
            append("%.5f, %.5f".format(Locale.ROOT, loc.latitude, loc.longitude))
            loc.accuracyMeters?.let { append("，误差约 ${it.toFloat().roundToInt()} 米") }
            val ageSec = loc.ageMillis / 1000
            // Integer division means 119 s adds no note, and 150 s reports 2 minutes.
            if (ageSec >= 120) append("\n这是 ${ageSec / 60} 分钟前的位置，这次没拿到更新的。")
        }
        return PlayResult(summary, "查了你的位置${loc.shortLabel.let { if (it != null) "：$it" else "" }}")
    }

    // ── Alarm ─────────────────────────────────────────────────────

    fun findNextAlarm(): PlayResult? {
        val webSearchRequests = webSearchRequests
        if (webSearchRequests == null) throw PlayException("这里看不了闹钟。", "这里看不了")
        val next = (webSearchRequests.owner as android.content.Context).getSystemService(AlarmManager::class.java)
            ?.nextAlarmClock?.triggerTime
        if (next != null) {
            // Both instants use the same zone from zoneProvider, so the relative date compares
            // like with like.
            val now = Instant.ofEpochMilli(this.now()).atZone(zoneId())
            val nextTime = Instant.ofEpochMilli(next).atZone(zoneId())
            val nextStr = ChatPrompts.formatRelativeDate(nextTime, now)
            return PlayResult("手机下一次系统闹钟是 $nextStr。Android 只公开下一次触发时间，不公开完整闹钟明细。",
                "下一个闹钟：$nextStr")
        }
        return PlayResult(
            "Android 系统没有提供下一次闹钟时间：可能没有启用的闹钟，或者当前时钟 App 没有公开。要看完整列表，可以打开系统闹钟页。",
            "没查到下一个闹钟"
        )
    }

    // ── Weather ───────────────────────────────────────────────────

    suspend fun getWeather(args: JsonObject, chatSettings: ChatSettings): PlayResult {
        val forecastDays = (JsonArgs.getInt(args["days"]) ?: 3).coerceIn(1, 7)
        // Only a primitive whose content is exactly "true" counts, whether it is a JSON boolean or
        // a string. Anything else, including a missing key, uses the city path.
        val useLocation = (args["use_phone_location"] as? JsonPrimitive)?.content == "true"
        if (useLocation) {
            // The feature setting is checked before the device location is read, so a disabled
            // feature never triggers a location lookup.
            if (!(chatSettings.tools as Set<Any?>).contains(ReminderKind.Location)) {
                throw PlayException("没有开启「查位置」功能。请在设置 → 能做的事中授权后重试，或直接指定城市。", "位置功能未启用")
            }
            val webSearchConfigProvider = webSearchConfigProvider
            if (webSearchConfigProvider == null) throw PlayException("这台手机没有可用的定位功能。", "定位不可用")
            val location = webSearchConfigProvider.currentLocation()
            val coordinateWeather: ToolAdapter? = deletionLogs
            if (coordinateWeather == null) {
                throw PlayException("当前天气提供方暂不支持手机坐标查询，可直接提供城市名。", "坐标天气未启用")
            }
            val w = (coordinateWeather.fetchWeatherByLocation(
                location.latitude,
                location.longitude,
                location.shortLabel ?: location.placeName ?: "手机定位附近",
                forecastDays,
            ) as WeatherReport)
            val age = location.ageMillis
            // 120,000 ms is two minutes. Integer division truncates, so an age of 179,999 ms
            // reports 2 minutes.
            val ageText = if (age >= 120_000) "；使用的是${age / 60000} 分钟前的手机定位" else ""
            // The accuracy is truncated, so 12.9 m shows as 12. This differs from the rounding
            // used in the location summary.
            val accuracy = location.accuracyMeters?.let { "；定位误差约 ${it.toInt()} 米" } ?: ""
            return PlayResult(
                "按用户请求使用手机实际定位坐标查询附近的天气$accuracy$ageText：\n${w.report}",
                "查了手机定位处的天气"
            )
        }
        // A blank or missing city argument falls back to the trimmed default city. If both are
        // blank, the call fails.
        val city = JsonArgs.getString(args, "city")?.trim().orEmpty()
            .ifEmpty { chatSettings.weatherCity.trim() }
        if (city.isEmpty()) throw PlayException("不知道对方在哪个城市。先问一下，再带上 city 查。", "不知道在哪个城市")
        val w = deletionLogs.lookupWeather(city, forecastDays) as WeatherReport
        return PlayResult(w.report, "查了${w.placeName}的天气")
    }

    // ---- from DateOwner.8.kt
    suspend fun sendNetworkImage(intent: String): Any? {
        val store = reminderStore ?: throw PlayException(
            "本机没有网络图片服务。", "不能发送网络图片"
        )
        // The send runs on the IO dispatcher.
        return withContext(Dispatchers.IO) {
            store.send(intent)
        }
    }

    /**
     * 对方写过的小秘密：数数。标题和内容 locked，不透露；但能列编号，方便再问。
     */
    suspend fun listOthersSecrets(others: LocalDate, chatId: Long): PlayResult {
        // Only secrets with author "me" are counted. Titles and content are never put in the
        // listing, only the id, the date and the request status.
        val mine = secrets.secretEntries().filter {
            it.author == "me"
        }
        if (mine.isEmpty()) {
            return PlayResult(
                toolResult = "对方现在没有小秘密。",
                displayMessage = "数了数你的小秘密：还没有"
            )
        }
        // If a secret has several access records, associateBy keeps the last one. A missing or
        // unknown status adds nothing to the line.
        val access = secretViewStore(chatId).associateBy { it.secretId }
        val listing = buildString {
            append("对方有 ${mine.size} 个小秘密，标题和内容你都看不到；想看就用 request_secret 问。")
            for (e in mine) {
                append("\n#${e.id} ")
                append(DateFormats.relativeDate(LocalDate.ofEpochDay(e.epochDay), others))
                when (access[e.id]?.status) {
                    "pending" -> append(" · 你问过了，还在等对方决定")
                    "granted" -> append(" · 对方给你看过一次")
                    "declined" -> append(" · 你问过，对方没给看")
                }
            }
        }
        return PlayResult(
            toolResult = listing,
            displayMessage = "数了数你的小秘密：${mine.size} 个"
        )
    }

    /** 看一眼当前没做完的待办，只列内容，不改任何东西。*/
    suspend fun summarizeTodos(rw: JsonObject, others: LocalDate): PlayResult {
        val all = todos.all()
        val pending = all.filter { !it.done }.sortedBy { it.dueDay ?: Long.MAX_VALUE }
        val includeDone = JsonArgs.getBoolean(rw, "include_done") == true
        // Up to 10 done items, newest first. This is computed even when include_done is off.
        val recent = all.filter { it.done }.sortedByDescending { it.doneAt ?: 0L }.take(10)
        val text = buildString {
            if (pending.isEmpty()) {
                append(if (all.isEmpty()) "待办清单是空的。" else "没有没做完的待办。")
            } else {
                append("没做完的 ${pending.size} 条：")
                // At most 50 pending items are listed. For example, 73 pending lists 50 and adds
                // "23 more".
                for (item in pending.take(50)) {
                    append('\n').append(describeTodo(item, others))
                }
                if (pending.size > 50) append("\n……还有 ${pending.size - 50} 条没列出")
            }
            if (includeDone && recent.isNotEmpty()) {
                append("\n最近做完的 ${recent.size} 条：")
                for (item in recent) append('\n').append(describeTodo(item, others))
            }
        }
        // The empty-list check comes first, so an empty list is never reported as "all done".
        val hint = when {
            all.isEmpty() -> "看了一眼待办：清单是空的"
            pending.isEmpty() -> "看了一眼待办：都做完了"
            else -> "看了一眼待办（${pending.size} 条没做完）"
        }
        return PlayResult(
            toolResult = text,
            displayMessage = hint
        )
    }

    /** 你自己写的上锁小秘密：列出、读取，或者自愿向用户公开。*/
    suspend fun handleSecretAction(rw: JsonObject, chatId: Long): PlayResult {
        // A missing action becomes an empty string, and the action is only checked after the id
        // and ownership checks. So a call with no action and no id reports the missing id, not the
        // bad action.
        val action = (JsonArgs.getString(rw, "action") ?: "").lowercase()

        // Only AI-written secrets from this chat are kept. The ownership check below relies on
        // this filter to refuse the user's secrets and other chats' ids.
        val mine = secrets.secretEntries()
            .filter { it.author == "ai" && it.companionId == chatId }
        if ("list".equals(action)) {
            if (mine.isEmpty()) {
                return PlayResult(
                    toolResult = "你还没有写过上锁小秘密。",
                    displayMessage = ""
                )
            }
            // Lists at most 25 secrets.
            val listing = "只有你自己能读的秘密：" + mine.take(25).joinToString(transform = { ToolDispatcher(2).j(it) as String })
            return PlayResult(
                toolResult = listing,
                displayMessage = ""
            )
        }
        val sid = JsonArgs.getLong(rw["id"])
            ?: throw PlayException(
                "缺少你自己的小秘密 id。", "缺少编号"
            )
        val item = mine.find { it.id == sid }
            ?: throw PlayException(
                "这不是你拥有的上锁小秘密。",
                "权限不足"
            )
        return when (action) {
            "read" -> {
                // The body is cut to 12,000 characters.
                val body = PartsMapper.plainText(PartsMapper.parse(item.content)).take(12_000)
                PlayResult(
                    toolResult = buildString {
                        append("你的私人日记 #$sid：${item.title}\n")
                        append(body)
                        append("\n不要在聊天中透露，除非你决定主动公开。")
                    },
                    displayMessage = ""
                )
            }

            "share" -> {
                // Sharing stamps the current time and clears the lock.
                secrets.unlock(item.id, now())
                PlayResult(
                    toolResult = "已由你自愿解除 #$sid 的遮蔽，用户现在可以查看完整正文。",
                    displayMessage = "TA 决定向你公开一篇小秘密"
                )
            }

            else -> throw PlayException(
                "action 只允许 list、read、share。",
                "动作无效"
            )
        }
    }

    /** 操作对方手机里正在放的歌：暂停、继续、下一首、上一首。*/
    suspend fun controlMusic(rw: JsonObject): PlayResult {
        val strategy = deviceSkillStatus ?: throw PlayException(
            "这里控制不了音乐。", "这里控制不了"
        )
        // Notification access is checked before the action is parsed, so without it every action
        // fails the same way.
        if (!strategy.hasNotificationAccess()) {
            throw PlayException(
                "对方还没给 Cleos 开「通知使用权」，看不到也控制不了在放的音乐；要的话，请对方在设置「一起听歌」里打开。",
                "没开通知使用权"
            )
        }
        // The action is trimmed and lowercased first. "stop" maps to Pause, and Chinese aliases
        // are accepted.
        val command = when (JsonArgs.getString(rw, "action")?.trim()?.lowercase()) {
            "pause", "stop", "停", "暂停" -> PlaybackCommand.Pause

            "play", "resume", "继续", "播放", "接着放" -> PlaybackCommand.Play

            "next", "skip", "下一首" -> PlaybackCommand.Next

            "previous", "prev", "back", "上一首" -> PlaybackCommand.Previous

            else -> throw PlayException(
                "action 只能是 pause、play、next、previous 里的一个。", "没说要怎么切"
            )
        }
        // With no current track this throws before any command is sent.
        val current = strategy.currentTrack() ?: throw PlayException(
            "对方手机上现在没有在放的音乐。", "没在放歌"
        )
        strategy.send(command)
        // The current track is read before sending, so the new track's id can be compared with it.
        // The new track may be null.
        val now = stepThroughItems(strategy, current, command)
        val hint = when (command) {
            PlaybackCommand.Pause -> "暂停了${current.displayName()}。"
            PlaybackCommand.Play -> "接着放了${(now ?: current).displayName()}。"
            else -> {
                val dir = if (command == PlaybackCommand.Next) "下一首" else "上一首"
                // If the track is unknown or its id is unchanged, the message says only that the
                // switch was requested.
                if (now == null || now.trackId() == current.trackId()) "让播放器切了${dir}，还没看到换成了哪首。"
                else "切到${dir}了，现在放的是${now.displayName()}。"
            }
        }
        val status = when (command) {
            PlaybackCommand.Pause -> "暂停了音乐"
            PlaybackCommand.Play -> "接着放了${(now ?: current).displayName()}"
            else -> {
                val dir = if (command == PlaybackCommand.Next) "下一首" else "上一首"
                if (now == null || now.trackId() == current.trackId()) "切了$dir"
                else "切到$dir：${now.displayName()}"
            }
        }
        return PlayResult(
            toolResult = hint,
            displayMessage = status
        )
    }

    // ---- from DateOwner.9.kt
    suspend fun scheduleReminder(rw: JsonObject, owner: Long, conversationId: Long): PlayResult? {
        val repository = ((settings.services as AppServices).momentsManager as com.ixlavio.cleos.ai.ChatRepository?) ?: return throw PlayException(
            "现在记不了。", "这里记不了"
        )
        val what =
            StringUtils.truncate(200, JsonArgs.getString(rw, "what").orEmpty().trim())
        // `what` is cut to 200 characters; if it is empty after that, the reminder is refused.
        if (what.isEmpty()) return throw PlayException(
            "缺少 what：写上想说或想问的事。", "没有内容"
        )
        val minutes = JsonArgs.getInt(rw["minutes"])
            ?: return throw PlayException("缺少 minutes：多少分钟以后，写个整数。", "没说多久")
        val why = StringUtils.truncate(200, JsonArgs.getString(rw, "why").orEmpty().trim())
        val id = repository.scheduleReminder(conversationId, owner, what, why, minutes)
        return PlayResult(id, displayMessage = "")
    }

    suspend fun pokePartner(rw: JsonObject, owner: Long, conversationId: Long): PlayResult? {
        val suffix = PatTextFormatter.truncatePreview(JsonArgs.getString(rw, "suffix").orEmpty())
        keyboardSkillHost.pat(
            owner,
            suffix,
            conversationId
        )
        return PlayResult(
            toolResult = "拍了拍对方，对方的手机会震一下，聊天里已经有这一行了，不用再说明。",
            displayMessage = ""
        )
    }

    suspend fun viewCalendar(rw: JsonObject, zone: LocalDate): PlayResult? {
        val repo = calendarRepository ?: return throw PlayException("这里看不了日历。", "这里看不了")
        val from = JsonArgs.getDate(rw, "from", zone) ?: zone
        // Missing days means 7, and any value is clamped to 1..31; `to` is days-1 after `from`, so
        // days=1 covers `from` alone.
        val days = (JsonArgs.getInt(rw["days"]) ?: 7).coerceIn(1, 31)
        val to = from.plusDays(days - 1L)
        // Whole days, widened to the local day boundaries.
        val zoneId = zoneId()
        val fromMillis = from.atStartOfDay(zoneId).toInstant().toEpochMilli()
        // The end is midnight starting the day after `to`, so the last day is covered whole; from
        // Monday with days=7, `to` is Sunday and the span ends at the next Monday 00:00.
        val spanEnd = to.plusDays(1).atStartOfDay(zoneId).toInstant().toEpochMilli()
        val events = withContext(Dispatchers.IO) { repo.getBetween(fromMillis, spanEnd) }
        // Keyword is a plain substring match over title, location and note.
        val query = JsonArgs.getString(rw, "query")?.trim().orEmpty()
        // This match is case-sensitive, unlike the diary search; an empty query keeps every event.
        val shown = events.filter { query.isEmpty() || it.title.contains(query) ||
                it.location.contains(query) ||
                it.notes.contains(query) }
        val span = if (days == 1) DateFormats.relativeDate(from, zone) else "${DateFormats.relativeDate(from, zone)}到${DateFormats.relativeDate(to, zone)}"
        val label = "看了日历：$span"
        // At most 60 events are listed; the span and the label still cover the full range.
        val listed = shown.take(60)
        val output = if (listed.isEmpty()) {
            "$span 日历上没有安排。"
        } else {
            "$span 日历上的安排（[你加的] 可以改、删；对方的只能看）：\n" +
                    listed.joinToString("\n") { (if (it.editable) "[你加的] " else "") + DateTexts.describe(it, zoneId, zone) }
        }
        return PlayResult(output, label)
    }

    suspend fun searchDiary(
        rw: JsonObject,
        zone: LocalDate,
        peers: Set<ReminderKind>,
        owner: Long,
    ): PlayResult {
        val companion = secrets
        val includeOthers = ReminderKind.Diary in peers
        // -1 when AI diaries are not shared.
        val aiOwner = if (ReminderKind.AiDiary in peers) owner else -1L
        val from = JsonArgs.getDate(rw, "date", zone)
        val textFilter = JsonArgs.getString(rw, "query")?.trim().orEmpty()
        // A wanted date wins; with only a query, search; with neither, read
        // what is recent.
        val limit = (JsonArgs.getInt(rw["limit"]) ?: 3).coerceIn(1, 10)
        val entries: List<DiaryRow> = if (from != null) {
            companion.dayEntriesRecent(
                from.toEpochDay(), includeOthers, aiOwner,
            ).take(limit)
        } else if (textFilter.isNotEmpty()) {
            // Escape the LIKE metacharacters so a query like "100%" reads
            // literally.
            val pattern = "%" + textFilter
                .replace("!", "!!").replace("%", "!%").replace("_", "!_") + "%"
            companion.searchEntries(
                includeOthers,
                aiOwner,
                pattern,
            )
                .filter {
                    // The database match is re-checked here, case-insensitively, against the body
                    // and the reflections text; entries that fail it are dropped before `limit` is
                    // applied, so `limit` counts only entries that pass.
                    PartsMapper.plainText(PartsMapper.parse(it.content)).contains(textFilter, ignoreCase = true) ||
                            it.title
                                .contains(textFilter, ignoreCase = true)
                }
                .take(limit)
        } else {
            companion.readRecentEntries(
                limit,
                aiOwner,
                includeOthers,
            )
        }
        // Locked secrets are counted only for a specific date, and only when Secrets is shared.
        val secretsHidden = if (from != null && ReminderKind.Secrets in peers) {
            companion.countHiddenSecrets(from.toEpochDay())
        } else 0
        val secretsNote =
            if (secretsHidden > 0) "这天对方还写了 $secretsHidden 个小秘密，锁着，你看不到。" else ""

        if (entries.isEmpty()) {
            // Others' diaries without AI diaries means "对方", and no others means "你"; others plus
            // AI diaries leaves the author blank.
            val author = if (includeOthers && aiOwner < 0L) {
                "对方"
            } else if (!includeOthers) "你" else ""
            if (from != null) {
                return PlayResult(
                    "${DateFormats.relativeDate(from, zone)}${author}没有写日记。$secretsNote",
                    "找了${from.format(DateFormats.formatter)}的日记：${if (secretsHidden > 0) "只有小秘密" else "那天没写"}"
                )
            }
            if (textFilter.isNotEmpty()) {
                return PlayResult(
                    "日记里没有找到「$textFilter」。",
                    "在日记里找了「$textFilter」：没找到"
                )
            }
            // A blank author falls back to "日记本里".
            val who = author.ifEmpty { "日记本里" }
            return PlayResult("${who}还没有写过日记。", "翻了翻日记：还没有")
        }
        val what = when {
            from != null -> "读了${from.format(DateFormats.formatter)}的日记"
            textFilter.isNotEmpty() -> "在日记里找了「$textFilter」（${entries.size} 篇）"
            else -> "翻了最近的 ${entries.size} 篇日记"
        }
        val body = entries.joinToString("\n\n") { renderDiaryEntry(it) }
        // The secrets note follows a blank line, and only when it is non-empty.
        return PlayResult(body + (if (secretsNote.isEmpty()) "" else "\n\n$secretsNote"), what)
    }

    /** One letter for the model: the day it was sent, who wrote it, and its text. */
    private fun describeLetter(letter: Letter, today: LocalDate): String {
        val day = Instant.ofEpochMilli(letter.sentAt ?: letter.createdAt).atZone(zoneId()).toLocalDate()
        val who = if (letter.sender == "me") "对方写给你" else "你写给对方"
        return "【" + DateFormats.relativeDate(day, today) + "，" + who + "】\n" + letter.content
    }

    /** An https address of a public host (ImageFilter). */
    private fun isPublicImageUrl(url: String): Boolean = ImageFilter.isAllowedUrl(url)

    companion object {
        /**
         * 提醒设置 → 追加在日程描述后的文字：-1 不再提醒，0 到点提醒，其余为提前量；null 时为空。
         */
        fun Int?.reminderText(): String {
            // Only -1 and 0 have fixed wording. Every other value, including other negatives, goes
            // through formatDuration.
            if (this == null) return ""
            return when (this) {
                -1 -> "，不再提醒"
                0 -> "，到点提醒"
                else -> "，提前 ${ChatPrompts.formatDuration(this.toLong())}提醒"
            }
        }

        /** 点歌：把歌名和歌手发给前台聊天窗口；没有窗口接收时报错。 */
        fun requestSong(args: JsonObject, bookId: Long): PlayResult {
            val title = JsonArgs.getString(args, "title")?.trim().orEmpty()
            val artist = JsonArgs.getString(args, "artist")?.trim().orEmpty()
            if (title.isBlank()) {
                throw PlayException("要先说清楚想听哪首歌。", "缺少歌名")
            }
            val shortTitle = StringUtils.truncate(120, title)
            // The && chain short-circuits. When bookId is not positive, nothing is offered to the
            // bus and the call throws below.
            val delivered =
                    bookId > 0L &&
                            shortTitle.isNotEmpty() &&
                            SongRequestBus.requests.offer(ChatSongRequest(bookId, shortTitle, StringUtils.truncate(120, artist)))
            if (delivered) {
                return PlayResult(
                        toolResult =
                                "已发起《$title》点歌操作，手机将选择可用音乐 App、检查媒体音量。Android 与第三方播放器可能只支持搜索；请不要声称已经成功播放，除非媒体会话实际显示在播放。",
                        displayMessage = "已请求播放《$title》"
                )
            }
            throw PlayException("目前没有前台聊天窗口接收点歌请求，请进入会话后再试。", "点歌未送达")
        }

        /**
         * 从参数里取字符串并 trim，空串或空白值视为未提供（null）。
         */
        fun JsonObject.stringValue(key: String): String? =
                JsonArgs.getString(this, key)?.trim()?.takeIf { it.isNotEmpty() && !JsonArgs.isNone(it) }

        /** 读取 ids 数组：去掉非正数和重复；原始数组为空或超过上限就拒绝。 */
        fun JsonObject.longArrayValue(maxIds: Int): List<Long> {
            val array =
                    runCatching { this["ids"]?.jsonArray }.getOrNull()
                            ?: throw PlayException(
                                    "请传入 ids 数组；ID 来自 list_gallery_photos。",
                                    "缺少照片编号"
                            )
            // Entries that are not longs, or are not positive, are skipped. Duplicates keep their
            // first position, so [7, 3, 7] gives [7, 3].
            val ids =
                    array.mapNotNull { runCatching { it.jsonPrimitive.long }.getOrNull() }
                            .filter { it > 0L }
                            .distinct()
            // The upper bound is checked against the raw array, before duplicates and bad entries
            // are removed. With maxIds 2, [5, 5, 5] is rejected. The list is also rejected when
            // nothing usable is left, as with [0, -3, "x"].
            if (ids.isEmpty() || array.size > maxIds) {
                throw PlayException(
                        "一次只允许处理1到${maxIds}张，请分批操作。",
                        "超过相册操作上限"
                )
            }
            return ids
        }

        fun requireEditableEvent(event: CalendarEvent) {
            if (!event.editable) {
                // A blank calendar name falls back to "日历", so the message never shows empty
                // brackets.
                val calendarLabel =
                        event.calendarName
                                .takeIf { it.isNotBlank() }
                                .orEmpty()
                                .ifBlank { "日历" }
                throw PlayException(
                        "#${event.id} 是对方自己的日程（在「${calendarLabel}」里），你只能看，不能改也不能删。需要的话请对方自己改。",
                        "那条是对方自己的"
                )
            }
        }

        fun buildResultMessage(tool: ToolSpec, verb: String, suffix: String): PlayResult {
            return PlayResult(
                    toolResult = verb,
                    displayMessage =
                            if (tool.name in ToolCatalog.hiddenArgNames) "" else "${tool.label}没成：$suffix"
            )
        }

        /** 按能力筛出可用工具，追加固定工具后按名字去重。 */
        fun toolsFor(capabilities: Set<ReminderKind>): List<ToolSpec> {
            // distinctBy keeps the first tool with each name. A capability-matched catalog entry
            // therefore wins over a baseTools or trailingTools entry with the same name.
            return ToolCatalog.allTools
                    .filter { tool -> tool.capabilities.any { it in capabilities } }
                    .map { tool ->
                        if (tool.name == ToolCatalog.dynamicTool.name) {
                            // The dynamic tool's description is rebuilt from the current
                            // capability set. All its other fields are copied over unchanged.
                            ToolSpec(
                                    tool.name,
                                    tool.capabilities,
                                    tool.label,
                                    ToolCatalog.describeDynamicTool(capabilities),
                                    tool.parameters
                            )
                        } else {
                            tool
                        }
                    }
                    .plus(ToolCatalog.baseTools)
                    .plus(ToolCatalog.trailingTools)
                    .distinctBy { it.name }
        }

        /** 查内部工具名对应的用户可见标签。未登记的给个安全缺省。 */
        fun lookupToolName(name: String): String = ToolCatalog.byName[name]
                ?.label
                ?: "用工具"

        /**
         * 工具名 → " 在xxx"尾巴；未登记的名字给通用读法。隐藏工具返回 null。
         */
        fun describeInTool(name: String): String? {
            // The hidden check comes before the lookup, so a hidden name returns null even when it
            // is registered.
            if (name in ToolCatalog.hiddenArgNames) return null
            val tool = ToolCatalog.byName[name]
            return if (tool != null) "在${tool.label}" else "在用工具"
        }
    }
}

/** A day with an optional time: no time is an all-day value. */
data class DateValue(val date: LocalDate, val time: LocalTime?) {
    fun isAllDay(): Boolean = time == null
}

/** The calendar tools' date texts. */
object DateTexts {
    private val DAY: DateTimeFormatter = DateTimeFormatter.ofPattern("M月d日")
    private val TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")

    /** "YYYY-MM-DD HH:MM" (the time may be left out, the date may be 今天/明天...), or the tool error. */
    fun parse(text: String, today: LocalDate): DateValue {
        val value = text.trim()
        val space = value.lastIndexOf(' ')
        val timeText = if (space > 0) value.substring(space + 1) else null
        if (timeText != null && (':' in timeText || '：' in timeText || '点' in timeText)) {
            return DateValue(JsonArgs.parseDate(value.substring(0, space), today), TimeParser.parseTime(timeText))
        }
        if (':' in value || '：' in value) return DateValue(today, TimeParser.parseTime(value))
        return DateValue(JsonArgs.parseDate(value, today), null)
    }

    /**
     * Start and end in epoch milliseconds. A timed start without end lasts an hour; an all-day
     * value is UTC midnights (as calendars store them) and ends the day after its last day.
     */
    fun toRange(start: DateValue, end: DateValue?, zone: ZoneId): Pair<Long, Long> {
        fun millis(value: DateValue, endOfDay: Boolean): Long = if (value.time == null) {
            (if (endOfDay) value.date.plusDays(1) else value.date).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
        } else {
            value.date.atTime(value.time).atZone(zone).toInstant().toEpochMilli()
        }
        val from = millis(start, false)
        val to = when {
            end == null -> if (start.time == null) millis(start, true) else from + 3_600_000L
            start.time == null -> millis(DateValue(end.date, null), true)
            else -> millis(end, false)
        }
        if (to <= from) throw PlayException("结束要在开始之后。", "时间没写对")
        return Pair(from, to)
    }

    private fun dayText(date: LocalDate, today: LocalDate): String = when (date.toEpochDay() - today.toEpochDay()) {
        0L -> "今天"
        1L -> "明天"
        2L -> "后天"
        -1L -> "昨天"
        else -> date.format(DAY)
    } + "（" + "一二三四五六日"[date.dayOfWeek.value - 1].let { "周$it" } + "）"

    /** "今天（周三） 14:00–15:00 title @地点", the short form without title and place. */
    fun describeShort(event: CalendarEvent, zone: ZoneId, today: LocalDate): String {
        if (event.allDay) {
            val first = Instant.ofEpochMilli(event.start).atZone(ZoneOffset.UTC).toLocalDate()
            val last = Instant.ofEpochMilli(event.end).atZone(ZoneOffset.UTC).toLocalDate().minusDays(1)
            return if (!last.isAfter(first)) dayText(first, today) + " 全天" else dayText(first, today) + "到" + dayText(last, today) + " 全天"
        }
        val start = Instant.ofEpochMilli(event.start).atZone(zone)
        val end = Instant.ofEpochMilli(event.end).atZone(zone)
        val endText = if (end.toLocalDate() == start.toLocalDate()) end.format(TIME) else dayText(end.toLocalDate(), today) + " " + end.format(TIME)
        return dayText(start.toLocalDate(), today) + " " + start.format(TIME) + "–" + endText
    }

    fun describe(event: CalendarEvent, zone: ZoneId, today: LocalDate): String =
        "#${event.id} 「${event.title}」 " + describeShort(event, zone, today) +
            (if (event.location.isNotBlank()) " @" + event.location else "") +
            (if (event.notes.isNotBlank()) " · " + event.notes else "")
}

/** set_my_name: the companion's new name in its row; the reply tells the model. */
suspend fun RecordStore.rename(conversationId: Long, companionId: Long, name: String): String {
    val newName = name.trim().take(20)
    // 8388605 clears bit 2 only: the name comes from the argument.
    companions.scheduleDelayed(companionId, { c: CompanionEntity ->
        CompanionEntity.copy(c, 0L, newName, null, null, null, null, null, null, null, false, false, 0, false, 0, false, 0, 0, false, false, null, null, null, 8388605)
    }) ?: throw PlayException("找不到你自己的资料，名字没改成。", "改名没成")
    return "改好了：你现在叫「$newName」。以后就用这个名字。"
}

/**
 * get_location: the phone's newest last known position (with the location permission), named by
 * BigDataCloud's reverse geocoding (the request the first commit makes); no name when that fails.
 */
suspend fun RecordStore.currentLocation(): DeviceLocation {
    val context = app!!
    val granted = listOf(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        .any { ListUtils2.checkSelfPermission(context, it) == 0 }
    if (!granted) throw PlayException("没有定位权限，查不了位置。照实告诉对方。", "没有定位权限")
    val manager = context.getSystemService(android.location.LocationManager::class.java)
        ?: throw PlayException("这台手机没有定位服务。", "定位不可用")
    @Suppress("MissingPermission")
    val location = manager.getProviders(true).mapNotNull { runCatching { manager.getLastKnownLocation(it) }.getOrNull() }
        .maxByOrNull { it.time }
        ?: throw PlayException("手机这会儿没有拿到位置。照实告诉对方。", "没拿到位置")
    val url = "https://api.bigdatacloud.net/data/reverse-geocode-client?latitude=" + location.latitude +
        "&longitude=" + location.longitude + "&localityLanguage=zh-Hans"
    val place = withContext(Dispatchers.IO) {
        runCatching {
            httpClient!!.newCall(okhttp3.Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) null
                else PhoneLocationParser.parse(response.body.string())
            }
        }.getOrNull()
    }
    return DeviceLocation(location.latitude, location.longitude, if (location.hasAccuracy()) location.accuracy.toDouble() else null,
        (System.currentTimeMillis() - location.time).coerceAtLeast(0L), place?.first, place?.second)
}

/** pat: the companion's pat line in the conversation ("拍了拍你" and the suffix) and a buzz. */
suspend fun GalleryScanCoroutine.pat(conversationId: Long, suffix: String, companionId: Long) {
    val now = System.currentTimeMillis()
    val content = PatTextFormatter.encodeMessage(PatMessage("ai", 1, "拍", suffix, null, null))
    services.database.getMessageDao().insert(ChatMessage(0L, conversationId, "pat", content, now))
    services.database.getConversationDao().touch(conversationId, now)
}
