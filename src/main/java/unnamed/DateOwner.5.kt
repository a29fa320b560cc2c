package unnamed

import androidx.room.util.performSuspending
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DateOwner(
    val accountStore: TodoRepository,
    val scope: SecretRepository,
    val calendarStore: ToolAdapter,
    val calendarStore2: AppRepository,
    val albumStore: AvatarUploadCoroutine,
    val dueFormatterHolder: AppRepository,
    val clockProvider: ValueSupplier,
    val calendarRepository: CalendarRepository? = null,
    val chatHistory: AccessibilityStatus? = null,
    val cachedPhotoAccess: MediaImageQuery? = null,
    val appLauncher: MusicHost? = null,
    val clock: ValueSupplier,
    val zoneProvider: ValueSupplier,
    val eventLogStore: ToolAdapter? = null,
) {
    /** 改日程。 */
    suspend fun updateCalendarEvent(rw: rw1, date: LocalDate): PlayResult {
        val repo = calendarRepository ?: ColorTransferFunction.throwSneakyMessage("这里改不了日程。", "这里改不了")
        val id = ArgParser.optLong(rw["id"])
            ?: ColorTransferFunction.throwSneakyMessage(
                "缺少 id：日程编号，来自 read_calendar。",
                "没说是哪条",
            )
        val event = withContext(Dispatchers.IO) { repo.getEvent(id) }
            ?: throw PlayException("日历里没有 #$id 这条，先用 read_calendar 看看编号。", "没有这条日程")
        val startMs = event.start
        val allDay = event.allDay
        ensureEditable(event)
        val zone = zoneProvider.getValue2() as ZoneId

        val startArg = trimmedString(rw, "start")
        val endArg = trimmedString(rw, "end")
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

        val range: Pair?
        if (endArg != null) {
            // An explicit end is paired with the new start, or with the unchanged original start
            // when only end is given.
            range = DateTexts.toRange(newStart, DateTexts.parse(endArg, date), zone)
        } else if (startArg != null && newStart.isAllDay() == allDay) {
            // 只改起始：时长按改前算。
            val longValue = (DateTexts.toRange(newStart, null, zone).first as Number).toLong()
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

        val remindArg = ArgParser.optString(rw, "remind")?.let { it.trim() }?.takeIf { it.isNotEmpty() }
        var remind: Int? = null
        if (remindArg != null) {
            // "none" becomes -1. A number is clamped to 0..10080 minutes (one week), so 20000
            // becomes 10080. Any other text throws.
            if (ArgParser.isNone(remindArg)) remind = -1
            else remind = remindArg.toIntOrNull()?.coerceIn(0, 7 * 24 * 60)
                ?: ColorTransferFunction.throwSneakyMessage("remind 写成分钟数，要去掉就填 none。", "提醒没写对")
        }

        val title = ArgParser.optString(rw, "title")?.let { it.trim() }
            ?.takeIf { it.isNotEmpty() }?.take(200)

        val startEpochMs = range?.first as Long?
        val endEpochMs = range?.second as Long?
        val newAllDay: Boolean? = if (range != null) newStart.isAllDay() else null

        val draft = EventDraft(
            title = title,
            start = startEpochMs,
            end = endEpochMs,
            allDay = newAllDay,
            location = ArgParser.optString(rw, "location")
                ?.let { it.trim() }
                ?.let { if (ArgParser.isNone(it)) "" else it },
            notes = ArgParser.optString(rw, "notes")
                ?.let { it.trim() }
                ?.let { if (ArgParser.isNone(it)) "" else it },
            remindBeforeMin = remind,
        )
        withContext(Dispatchers.IO) { repo.updateEvent(id, draft) }
        // Falls back to the pre-edit event if the re-read finds nothing, so the reply can still be
        // built.
        val updated = withContext(Dispatchers.IO) { repo.getEvent(id) } ?: event
        val reply = "改好了：" + DateTexts.describe(updated, zone, date) + reminderText(remind) + "。"
        val brief = "改了日程「${updated.title}」· " + DateTexts.describeShort(updated, zone, date)
        return PlayResult(reply, brief)
    }

    /** 改一条待办。两种状态都能编辑。 */
    suspend fun updateTodo(rw: rw1, date: LocalDate): PlayResult {
        val todos = accountStore
        val id = ArgParser.optLong(rw["id"])
            ?: ColorTransferFunction.throwSneakyMessage(
                "缺少 id。先用 list_todos 找到编号。",
                "不知道是哪一条",
            )
        val original = performSuspending(todos.db, true, false) { connection ->
            TodoRepository.findById(connection, id)
        } ?: throw PlayException(
            "没有 #$id 这条待办。先用 list_todos 看看现在有哪些。",
            "没找到这一条",
        )

        var item: TodoItem = original
        val title = ArgParser.optString(rw, "title")
        if (title != null) {
            // A blank title is ignored rather than clearing the title.
            val trimmedTitle = title.trim().takeIf { it.isNotEmpty() }
            if (trimmedTitle != null) {
                item = item.copy(title = trimmedTitle.take(200))
            }
        }
        val note = ArgParser.optString(rw, "note")
        if (note != null) {
            val trimmedNote = note.trim().takeIf { it.isNotEmpty() }
            if (trimmedNote != null) {
                // "none" clears the note. A blank note leaves it untouched.
                item = item.copy(note = if (ArgParser.isNone(trimmedNote)) "" else trimmedNote.take(1000))
            }
        }
        val due = ArgParser.optString(rw, "due")
        if (due != null) {
            val trimmedDue = due.trim().takeIf { it.isNotEmpty() }
            if (trimmedDue != null) {
                // "none" clears the due date. Otherwise the parsed date is stored as an epoch day.
                val dueDay: Long? = if (ArgParser.isNone(trimmedDue)) {
                    null
                } else {
                    ArgParser.parseDate(trimmedDue, date).toEpochDay()
                }
                item = item.copy(due = dueDay)
            }
        }
        val doneArg = ArgParser.optBoolean(rw, "done")
        if (doneArg != null) {
            val done = doneArg
            // doneAt changes only when the done state actually flips, so a repeated done:true
            // keeps the first doneAt.
            if (done != item.done) {
                item = item.copy(
                    done = done,
                    doneAt = if (done) clock.getValue2() as Long else null,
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
        val photos = cachedPhotoAccess
        if (photos != null) {
            // The library is returned only when the selection mode is not None. Every other path
            // throws.
            if (photos.selectionMode() != SelectionMode.None) {
                return photos
            }
            ColorTransferFunction.throwSneakyMessage(
                "系统未授予相册权限。请用户自行前往设置→能做的事→AI访问相册开启授权。",
                "未获系统相册授权",
            )
        } else {
            ColorTransferFunction.throwSneakyMessage("这台设备未提供相册工具。", "相册服务不可用")
        }
    }

    suspend fun writeSecret(rw: rw1, date: LocalDate, writerId: Long): PlayResult {
        val body = ArgParser.optString(rw, "text").orEmpty().trim().take(5000)
        // Whitespace-only text counts as missing.
        if (body.isEmpty()) ColorTransferFunction.throwSneakyMessage("缺少 text。", "没有内容")
        val title = ArgParser.optString(rw, "title").orEmpty().trim().take(200)
        val nowMs = (clock.getValue2() as Number).toLong()
        // 显式 secret:true 才进小秘密。
        val wantViewSecret = ArgParser.optBoolean(rw, "secret") == true
        val entry = SecretEntry(
            eventDay = date.toEpochDay(),
            title = title,
            body = TextUtilsHolder.encode(listOf(TextBlock(body))),
            createdAt = nowMs,
            updatedAt = nowMs,
            secret = wantViewSecret,
            writerId = writerId,
        )
        val secrets = scope
        val id = performSuspending(secrets.db, false, true) { connection ->
            secrets.insert(connection, entry)
        }
        // The secret reply leaves out the title and the body.
        if (wantViewSecret) {
            return PlayResult(
                "已写入你自己的上锁小秘密 #$id。标题和正文对用户隐藏。可使用 manage_my_secret 自行读取或决定公开。",
                "TA 写下了一篇小秘密（未公开正文）",
            )
        }
        val dayText = DateRanges.format(date, date)
        val label = title.ifEmpty { "（没有标题）" }
        return PlayResult(
            "写好了，记在 $dayText：#$id $label",
            if (title.isEmpty()) "写了一篇日记" else "写了一篇日记「$title」",
        )
    }

}
