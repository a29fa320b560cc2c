package unnamed

import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject

class DateOwner(
    private val scope: SecretRepository,
    private val ensureTalking: AvatarUploadCoroutine,
    private val clockProvider: ValueSupplier<ChatRepository?>,
    private val calendarRepository: CalendarRepository?,
    private val cachedPhotoAccess: MediaImageQuery,
    private val appLauncher: MusicHost?,
    private val chatRepo: suspend (Long, String, Long) -> Unit,
    private val zoneProvider: ValueSupplier<ZoneId>,
    private val eventLogStore: ToolAdapter?,
) {
    suspend fun scheduleReminder(rw: JsonObject, owner: Long, conversationId: Long): PlayResult? {
        val repository = clockProvider.value ?: return denied(
            "现在记不了。", "这里记不了"
        )
        val what =
            formatTrimmed(200, ToolArgs.getString(rw, "what").orEmpty())
        // `what` is cut to 200 characters; if it is empty after that, the reminder is refused.
        if (what.isEmpty()) return denied(
            "缺少 what：写上想说或想问的事。", "没有内容"
        )
        val minutes = ToolArgs.getInt(rw["minutes"])
            ?: return denied("缺少 minutes：多少分钟以后，写个整数。", "没说多久")
        val why = formatTrimmed(200, ToolArgs.getString(rw, "why").orEmpty())
        val id = repository.scheduleReminder(conversationId, owner, what, why, minutes)
        return PlayResult(id, summary = "")
    }

    suspend fun pokePartner(rw: JsonObject, owner: Long, conversationId: Long): PlayResult? {
        val suffix = PatTextFormatter.truncatePreview(ToolArgs.getString(rw, "suffix").orEmpty())
        chatRepo(
            owner,
            suffix,
            conversationId
        )
        return PlayResult(
            result = "拍了拍对方，对方的手机会震一下，聊天里已经有这一行了，不用再说明。",
            summary = ""
        )
    }

    suspend fun viewCalendar(rw: JsonObject, zone: LocalDate): PlayResult? {
        val repo = calendarRepository ?: return denied("这里看不了日历。", "这里看不了")
        val from = ToolArgs.getDate(rw, "from", zone) ?: zone
        // Missing days means 7, and any value is clamped to 1..31; `to` is days-1 after `from`, so
        // days=1 covers `from` alone.
        val days = (ToolArgs.getInt(rw["days"]) ?: 7).coerceIn(1, 31)
        val to = from.plusDays(days - 1L)
        // Whole days, widened to the local day boundaries.
        val zoneId = zoneProvider.value
        val fromMillis = from.atStartOfDay(zoneId).toInstant().toEpochMilli()
        // The end is midnight starting the day after `to`, so the last day is covered whole; from
        // Monday with days=7, `to` is Sunday and the span ends at the next Monday 00:00.
        val spanEnd = to.plusDays(1).atStartOfDay(zoneId).toInstant().toEpochMilli()
        val events = withContext(Dispatchers.IO) { repo.getBetween(fromMillis, spanEnd) }
        // Keyword is a plain substring match over title, location and note.
        val query = ToolArgs.getString(rw, "query")?.trim().orEmpty()
        // This match is case-sensitive, unlike the diary search; an empty query keeps every event.
        val shown = events.filter { query.isEmpty() || it.title.contains(query) ||
                it.location.contains(query) ||
                it.note.contains(query) }
        val span = if (days == 1) from.describe(zone) else "${from.describe(zone)}到${to.describe(zone)}"
        val label = "看了日历：$span"
        // At most 60 events are listed; the span and the label still cover the full range.
        val listed = shown.take(60)
        val output = if (listed.isEmpty()) {
            "$span 日历上没有安排。"
        } else {
            "$span 日历上的安排（[你加的] 可以改、删；对方的只能看）：\n" +
                    listed.joinToString("\n") { renderEvent(it, zoneId, zone) }
        }
        return PlayResult(output, label)
    }

    suspend fun searchDiary(
        rw: JsonObject,
        zone: LocalDate,
        peers: Set<ReminderKind>,
        owner: Long,
    ): PlayResult {
        val companion = scope
        val includeOthers = ReminderKind.Diary in peers
        // -1 when AI diaries are not shared.
        val aiOwner = if (ReminderKind.AiDiary in peers) owner else -1L
        val from = ToolArgs.getDate(rw, "date", zone)
        val textFilter = ToolArgs.getString(rw, "query")?.trim().orEmpty()
        // A wanted date wins; with only a query, search; with neither, read
        // what is recent.
        val limit = (ToolArgs.getInt(rw["limit"]) ?: 3).coerceIn(1, 10)
        val entries: List<SecretEntry> = if (from != null) {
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
                    it.body.contains(textFilter, ignoreCase = true) ||
                            assistantError.text(assistantError.parts(it.reflections))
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
                    "${from.describeDiaryDay(zone)}${author}没有写日记。$secretsNote",
                    "找了${from.format(DATE_LABEL)}的日记：${if (secretsHidden > 0) "只有小秘密" else "那天没写"}"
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
            from != null -> "读了${from.format(DATE_LABEL)}的日记"
            textFilter.isNotEmpty() -> "在日记里找了「$textFilter」（${entries.size} 篇）"
            else -> "翻了最近的 ${entries.size} 篇日记"
        }
        val receiver = DiaryReceiver()
        val body = entries.joinToString("\n\n") { receiver.renderEntry(it, zone) }
        // The secrets note follows a blank line, and only when it is non-empty.
        return PlayResult(body + (if (secretsNote.isEmpty()) "" else "\n\n$secretsNote"), what)
    }

}
