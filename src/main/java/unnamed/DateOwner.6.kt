package unnamed

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// This file shows part of the class DateOwner. This part handles adding calendar events and
// to-dos, deleting calendar events, describing to-dos, staging photos and counting library photos.
// Members it uses that are declared elsewhere in the class:
// fun reminderText(minutes: Int?): String
// fun checkEditable(event: CalendarEvent)
// fun readTrimmedParam(args: rw1, name: String): String?
// fun readIdList(args: rw1, limit: Int): List<Long>
// fun getPhotoLibrary(): MediaImageQuery
class DateOwner(
    val accountStore: TodoRepository,
    val calendarStore: AccessibilityStatus,
    val contactLookup: ToolHost,
    val calendarStore2: ContactsInfo,
    val albumStore: PermissionActivityBridge,
    val dueFormatterHolder: ContactsInfo,
    val albumStore2: InstalledAppsLookup,
    val locationProvider: InstalledAppsLookup,
    val intentLauncher: AccessibilityStatus,
    val calendarRepository: AppRepository?,
    val chatHistory: DeviceActionRunner,
    val cachedPhotoAccess: MediaImageQuery?,
    val appLauncher: AppLauncher,
    val clock: ActivityContext<Long>,
    val zoneProvider: ActivityContext<ZoneId>,
    val eventLogStore: AccessibilityStatus,
) {
    /** 把日程加到手机日历里名为「Cleos」的日历中。 */
    suspend fun addCalendarEvent(args: rw1, today: LocalDate): PlayReply? {
        val calendar = calendarRepository ?: run {
            ColorTransferFunction.throwSneakyMessage("这里加不了日程。", "这里加不了")
            return null
        }
        // The title is trimmed and capped at 200 characters; one that is empty after trimming is
        // rejected.
        val title = TextUtils2.formatTrimmed(200, JsonArgs.getString(args, "title").orEmpty())
        if (title.isEmpty()) {
            ColorTransferFunction.throwSneakyMessage("缺少 title：什么事。", "没有内容")
            return null
        }
        val startRaw = JsonArgs.getString(args, "start")
        // A start that is blank after trimming counts as missing.
        val startPattern = startRaw?.let { StringUtils2.trim(it).toString().ifEmpty { null } } ?: run {
            ColorTransferFunction.throwSneakyMessage("缺少 start：什么时候，写成 YYYY-MM-DD HH:MM。", "没说什么时候")
            return null
        }
        val start = CalendarUtils.parseDateTime(startPattern, today)
        val endRaw = readTrimmedParam(args, "end")
        val range = CalendarUtils.buildRange(
            start = start,
            endText = endRaw?.let { CalendarUtils.parseDateTime(it, today) },
            zone = zoneProvider.value,
        )

        // Minutes are clamped to 0..10080, which is 7 × 24 × 60, so at most one week ahead; an
        // absent or unreadable value stays null and the draft carries no reminder.
        val remind = JsonArgs.getInt(args["remind"])?.let { it.coerceIn(0, 10080) }
        val draft = EventDraft(
            title = title,
            start = range.startMillis,
            end = range.endMillis,
            allDay = start.allDay,
            location = readTrimmedParam(args, "location"),
            notes = readTrimmedParam(args, "notes"),
            remindMinutesBefore = remind,
        )
        val eventId = withContext(Dispatchers.IO) { calendar.add(draft) }

        // The reply is built from the draft and the new id rather than re-reading the calendar, so
        // the name is fixed to the one events are added to.
        val created = CalendarEvent(
            id = eventId,
            title = title,
            start = range.startMillis,
            end = range.endMillis,
            allDay = start.allDay,
            location = draft.location.orEmpty(),
            notes = draft.notes.orEmpty(),
            calendarName = "Cleos",
            editable = true,
        )
        val range2 = CalendarUtils.formatEventTime(created, zoneProvider.value, today)
        val rm = reminderText(remind)
        return PlayReply(
            """
            加好了：${CalendarUtils.formatEventRange(created, zoneProvider.value, today)}$rm。在对方手机日历里「Cleos」这个日历中。
            """.trimIndent(),
            "加了日程「$title」· $range2$rm",
        )
    }

    suspend fun addTodo(args: rw1, today: LocalDate): PlayReply? {
        val title = TextUtils2.formatTrimmed(200, JsonArgs.getString(args, "title").orEmpty())
        if (title.isEmpty()) {
            ColorTransferFunction.throwSneakyMessage("缺少 title。", "没有内容")
            return null
        }
        val due = JsonArgs.getDate(args, "due", today)
        val note = TextUtils2.formatTrimmed(1000, JsonArgs.getString(args, "note").orEmpty())

        // createdAt is the current clock reading.
        val nextId = clock.value
        val item = TodoItem(title = title, note = note, due = due?.toEpochDay(), createdAt = nextId)
        // Writable transaction on the to-do database.
        val id = DbCalls.runSuspending(accountStore.database, false, true) { accountStore.insert(item) }
        // The stored id replaces the item's own, so the description shows the number later calls
        // can refer to.
        val created = item.copy(id = id)
        val resultText = "已添加：" + describeTodo(created, today)
        val dueText = due?.let { " · ${it.format(DateFormats.formatter)}" }.orEmpty()
        val summary = "记下了待办「$title」$dueText"
        return PlayReply(resultText, summary)
    }

    /** 按编号删除手机日历里的日程。 */
    @Throws(PlayException::class)
    suspend fun deleteCalendarEvent(args: rw1, today: LocalDate): PlayReply? {
        val calendar = calendarRepository ?: run {
            ColorTransferFunction.throwSneakyMessage("这里删不了日程。", "这里删不了")
            return null
        }
        val eventId = JsonArgs.getLong(args["id"]) ?: run {
            ColorTransferFunction.throwSneakyMessage("缺少 id：日程编号，来自 read_calendar。", "没说是哪条")
            return null
        }
        // An unknown id throws PlayException rather than returning null like the missing-argument
        // paths.
        val target = withContext(Dispatchers.IO) { calendar.findById(eventId) }
            ?: throw PlayException("日历里没有 #$eventId 这条，先用 read_calendar 看看编号。", "没有这条日程")

        // The event is looked up and checked for editability before deleting, so a read-only event
        // is never removed and the reply can still describe it afterwards.
        checkEditable(target)
        withContext(Dispatchers.IO) { calendar.delete(eventId) }
        val range = CalendarUtils.formatEventRange(target, zoneProvider.value, today)
        return PlayReply(
            "删掉了：$range。",
            "删了日程「${target.title}」",
        )
    }

    fun describeTodo(item: TodoItem, date: LocalDate): String {
        val zone = zoneProvider.value
        val note = item.note
        val done = item.done
        return buildString {
            append('#')
            append(item.id)
            append(' ')
            append(item.title)
            item.due?.let { epochDay ->
                val d = LocalDate.ofEpochDay(epochDay)
                append(" · 截止 ")
                append(DateFormats.relativeDate(d, date))
                // Overdue only while not done and strictly before the given date; a to-do due
                // today is not overdue.
                if (!done && d.isBefore(date)) append(" · 已过期")
            }
            if (!StringUtils2.isBlankText(note)) {
                append(" · 备注：")
                append(note)
            }
            if (done) {
                append(" · 已做完")
                // The completion time is turned into a local date using the same zone provider as
                // the rest of the class.
                item.completedAt?.let { millis ->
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
    suspend fun stagePhotosForDeletion(args: rw1, requestId: Long): PlayReply? {
        val library = getPhotoLibrary()
        val ids = readIdList(args, 50)
        val staged = withContext(Dispatchers.IO) { library.stageForDeletion(ids) }
        // The review state is set before the zero check and only when something was staged; a
        // requestId of zero or less is stored as null.
        if (staged > 0) StateHolder.photoReviewState.assignValue(requestId.takeIf { it > 0 })
        if (staged == 0) {
            ColorTransferFunction.throwSneakyMessage("没有可审核的照片，可能照片已删除或权限已变化。", "无可用照片")
            return null
        }
        return PlayReply(
            "已将${staged}张照片加入本机待审核建议（未删除）。聊天输入框上方会出现「查看待清理照片」入口，请用户在该页面逐张预览勾选，再让 Android 系统确认移入回收站。",
            "有${staged}张照片等待用户审核，尚未删除",
        )
    }

    suspend fun countLibraryPhotos(args: rw1): PlayReply? {
        val library = getPhotoLibrary()
        val query = JsonArgs.getString(args, "query").orEmpty()
        val bucket = JsonArgs.getString(args, "album").orEmpty()
        // Any query failure becomes one user-facing message and a null result.
        val count = try {
            withContext(Dispatchers.IO) { library.countImages(query, bucket) }
        } catch (e: Exception) {
            ColorTransferFunction.throwSneakyMessage("无法查询系统媒体库照片数量，请检查相册授权或稍后重试。", "相册数量统计失败")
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
                    if (!StringUtils2.isBlankText(bucket)) add("相册：${StringUtils2.truncate(80, bucket)}")
                    if (!StringUtils2.isBlankText(query)) add("文件名包含：${StringUtils2.truncate(80, query)}")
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
        return PlayReply(
            body,
            "已统计授权范围内的 $count 张图片",
        )
    }
}
