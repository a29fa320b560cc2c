package unnamed

import java.time.LocalDate
import java.time.ZoneId
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long

class DateOwner(
        todos: TodoRepository,
        secrets: SecretRepository,
        deletionLogs: ToolAdapter,
        secretViewStore: FetchDaysJob,
        letterRepository: AppRepository,
        letterScheduler: AvatarUploadCoroutine,
        reminderStore: AppRepository,
        reminderScheduler: Animatable2,
        secretViewScheduler: FetchDaysJob,
        webSearchFactory: FlowSource?,
        webSearchConfigProvider: Animatable2,
        settings: ValueSupplier,
        webSearchRequests: ToolAdapter,
        calendarRepository: CalendarRepository,
        deviceSkillStatus: AccessibilityStatus,
        mediaSource: MediaImageQuery,
        musicSkillHost: MusicHost,
        keyboardSkillHost: ComposableLambda2
) {
    val todos: TodoRepository = todos
    val secrets: SecretRepository = secrets
    val deletionLogs: ToolAdapter = deletionLogs
    val secretViewStore: suspend (Long) -> List<SecretViewRequest> = secretViewStore
    val letterRepository: AppRepository = letterRepository
    val letterScheduler: AvatarUploadCoroutine = letterScheduler
    val reminderStore: AppRepository = reminderStore
    val reminderScheduler: Animatable2 = reminderScheduler
    val secretViewScheduler: suspend (Long) -> List<Letter> = secretViewScheduler
    val webSearchConfigProvider: Animatable2 = webSearchConfigProvider
    val settings: () -> Any? = settings
    val webSearchRequests: ToolAdapter = webSearchRequests
    val calendarRepository: CalendarRepository = calendarRepository
    val deviceSkillStatus: AccessibilityStatus = deviceSkillStatus
    val mediaSource: MediaImageQuery = mediaSource
    val musicSkillHost: MusicHost = musicSkillHost
    val keyboardSkillHost: SkillHandler = keyboardSkillHost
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
        val limit = args["limit"].intValue() ?: 3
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
    @Throws(PlayException::class)
    suspend fun askToViewSecret(args: JsonObject, bookId: Long): PlayResult {
        val id =
                args["id"].idLong() ?: throw PlayException("缺少 id。先用 list_secrets 看看有哪些。", "不知道是哪一个")
        // 只接受标记为小秘密、且属于 me 的条目
        val secret =
                runQuery(secrets.db, true, false) { connection -> secrets.readSecret(connection, id) }
                        ?.takeIf { it.isSecret && it.owner == "me" }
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
        // A missing reason becomes an empty string. Otherwise it is cut by truncate(120, …).
        val reason = truncate(120, args.optionalString("reason") ?: "")
        return PlayResult(
                toolResult =
                        "请求已经发给对方了，对方会在聊天里决定给不给你看。同意了，内容会跟着对方的下一条消息给你。现在别追问，简单说一句就好。",
                displayMessage = "",
                pendingSecretRequest =
                        SecretViewRequest(
                                id,
                                secret.title,
                                secret.preview,
                                reason,
                                "pending"
                        )
        )
    }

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
                else -> "，提前 ${ChatPrompts.formatDuration(this)}提醒"
            }
        }

        /** 点歌：把歌名和歌手发给前台聊天窗口；没有窗口接收时报错。 */
        fun requestSong(args: JsonObject, bookId: Long): PlayResult {
            val title = args.optionalString("title")?.trim().orEmpty()
            val artist = args.optionalString("artist")?.trim().orEmpty()
            if (title.isBlank()) {
                throw PlayException("要先说清楚想听哪首歌。", "缺少歌名")
            }
            val shortTitle = truncate(120, title)
            // The && chain short-circuits. When bookId is not positive, nothing is offered to the
            // bus and the call throws below.
            val delivered =
                    bookId > 0L &&
                            shortTitle.isNotEmpty() &&
                            SongRequestBus.requests.offer(SongRequest(bookId, shortTitle, truncate(120, artist)))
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
                this.optionalString(key)?.trim()?.takeIf { it.isNotEmpty() && !it.isBlankValue() }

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

        @Throws(PlayException::class)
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
        fun toolsFor(capabilities: Set<Capability>): List<ToolSpec> {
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
