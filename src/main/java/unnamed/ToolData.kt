package unnamed

import android.content.ContentUris
import android.content.ContentValues
import android.provider.CalendarContract
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

// What the tools read and write: todos, the diary and its secrets, and the phone calendar.

/** A changed copy of a todo row (TodoEntity is the first commit's Java row class). */
fun TodoEntity.copy(
    id: Long = this.id, title: String = this.title, note: String = this.note, done: Boolean = this.done,
    dueDay: Long? = this.dueDay, createdAt: Long = this.createdAt, doneAt: Long? = this.doneAt,
): TodoEntity = TodoEntity(id, title, note, done, dueDay, createdAt, doneAt)

private fun readTodos(connection: Database): List<TodoEntity> {
    val statement = connection.prepare("SELECT * FROM todos ORDER BY createdAt, id")
    try {
        val result = ArrayList<TodoEntity>()
        while (statement.step()) {
            result.add(TodoEntity(
                statement.getLong(CursorColumns.columnIndex(statement, "id")),
                statement.getText(CursorColumns.columnIndex(statement, "title")),
                statement.getText(CursorColumns.columnIndex(statement, "note")),
                statement.getLong(CursorColumns.columnIndex(statement, "done")) != 0L,
                CursorColumns.columnIndex(statement, "dueDay").let { if (statement.isNull(it)) null else statement.getLong(it) },
                statement.getLong(CursorColumns.columnIndex(statement, "createdAt")),
                CursorColumns.columnIndex(statement, "doneAt").let { if (statement.isNull(it)) null else statement.getLong(it) },
            ))
        }
        return result
    } finally {
        statement.close()
    }
}

/** Every todo, oldest first. */
suspend fun FreeTopicDao.all(): List<TodoEntity> = CursorUtils.performSuspending(db, true, false) { readTodos(it) }

suspend fun FreeTopicDao.getById(id: Long): TodoEntity? =
    CursorUtils.performSuspending(db, true, false) { QueryRunner(7, id).invoke(it) } as TodoEntity?

suspend fun FreeTopicDao.add(todo: TodoEntity): Long =
    CursorUtils.performSuspending(db, false, true) { insertAdapter.insertAndReturnId(it.connection, todo) }

/**
 * Writes every column but id from the given row, so the caller passes a whole row, such as one
 * made with copy above. An id that matches no row changes nothing.
 */
suspend fun FreeTopicDao.update(todo: TodoEntity) {
    CursorUtils.performSuspending(db, false, true) {
        val statement = it.prepare("UPDATE todos SET title = ?, note = ?, done = ?, dueDay = ?, createdAt = ?, doneAt = ? WHERE id = ?")
        try {
            statement.bindText(1, todo.title)
            statement.bindText(2, todo.note)
            statement.bindLong(3, if (todo.done) 1L else 0L)
            // bindLong takes only a value, so each nullable column branches to bindNull when it is
            // null.
            if (todo.dueDay == null) statement.bindNull(4) else statement.bindLong(4, todo.dueDay)
            statement.bindLong(5, todo.createdAt)
            if (todo.doneAt == null) statement.bindNull(6) else statement.bindLong(6, todo.doneAt)
            statement.bindLong(7, todo.id)
            statement.step()
        } finally {
            statement.close()
        }
    }
}

/** The diary's blocks column for plain text: one text block. */
fun diaryBlocks(text: String): String =
    JsonArray(listOf(JsonObject(mapOf("type" to JsonPrimitive("text"), "text" to JsonPrimitive(text))))).toString()

/**
 * Binds the args by position, starting at 1. Long values are bound as integers, and anything else
 * as its toString text. That is why callers pass a Long, as with limit.toLong() below; an Int
 * would be bound as text.
 */
private fun readDiary(connection: Database, sql: String, vararg args: Any): List<DiaryRow> {
    val statement = connection.prepare(sql)
    try {
        args.forEachIndexed { index, value ->
            when (value) {
                is Long -> statement.bindLong(index + 1, value)
                else -> statement.bindText(index + 1, value.toString())
            }
        }
        val result = ArrayList<DiaryRow>()
        while (statement.step()) {
            // companionId may be NULL, which maps to a null companion rather than 0.
            val companion = CursorColumns.columnIndex(statement, "companionId")
            result.add(DiaryRow(
                statement.getLong(CursorColumns.columnIndex(statement, "id")),
                statement.getLong(CursorColumns.columnIndex(statement, "day")),
                statement.getText(CursorColumns.columnIndex(statement, "title")),
                statement.getText(CursorColumns.columnIndex(statement, "blocks")),
                statement.getLong(CursorColumns.columnIndex(statement, "createdAt")),
                statement.getLong(CursorColumns.columnIndex(statement, "updatedAt")),
                statement.getText(CursorColumns.columnIndex(statement, "author")),
                statement.getLong(CursorColumns.columnIndex(statement, "secret")) != 0L,
                if (statement.isNull(companion)) null else statement.getLong(companion),
            ))
        }
        return result
    } finally {
        statement.close()
    }
}

/** Which entries a diary read may see: the user's (not their secrets) and one companion's own. */
private const val VISIBLE = "((author = 'me' AND ? != 0 AND secret = 0) OR (author = 'ai' AND companionId = ? AND secret = 0))"

/** The diary secrets, latest day first (StoreQuery 24). */
@Suppress("UNCHECKED_CAST")
suspend fun TokenHolder.secretEntries(): List<DiaryRow> =
    CursorUtils.performSuspending(db, true, false) { StoreQuery(24).invoke(it) } as List<DiaryRow>

/** The visible entries of one day. */
suspend fun TokenHolder.dayEntriesRecent(day: Long, withUser: Boolean, aiCompanionId: Long): List<DiaryRow> =
    CursorUtils.performSuspending(db, true, false) {
        // VISIBLE holds two placeholders, so after day come the user flag (1 or 0) and the
        // companion id, in that order. With withUser false, 0 is bound, leaving only that
        // companion's non-secret entries for the day.
        readDiary(it, "SELECT * FROM diary_entries WHERE day = ? AND $VISIBLE ORDER BY createdAt DESC", day, if (withUser) 1L else 0L, aiCompanionId)
    }

/** The visible entries whose text matches the LIKE pattern (escaped with '!'), latest first. */
suspend fun TokenHolder.searchEntries(withUser: Boolean, aiCompanionId: Long, pattern: String): List<DiaryRow> =
    CursorUtils.performSuspending(db, true, false) {
        // pattern is bound twice, once for blocks and once for title. blocks holds JSON text, so
        // the match runs on the stored JSON. The caller adds the % wildcards and escapes %, _ and
        // ! with '!'.
        readDiary(it, "SELECT * FROM diary_entries WHERE (blocks LIKE ? ESCAPE '!' OR title LIKE ? ESCAPE '!') AND $VISIBLE ORDER BY day DESC, createdAt DESC",
            pattern, pattern, if (withUser) 1L else 0L, aiCompanionId)
    }

/** The latest visible entries. */
suspend fun TokenHolder.readRecentEntries(limit: Int, aiCompanionId: Long, withUser: Boolean): List<DiaryRow> =
    CursorUtils.performSuspending(db, true, false) {
        // LIMIT comes last in the SQL, so limit is the third argument, after VISIBLE's two.
        readDiary(it, "SELECT * FROM diary_entries WHERE $VISIBLE ORDER BY day DESC, createdAt DESC LIMIT ?", if (withUser) 1L else 0L, aiCompanionId, limit.toLong())
    }

/** How many of the user's secrets a day holds (CompanionDbTask 20). */
suspend fun TokenHolder.countHiddenSecrets(day: Long): Int =
    (CursorUtils.performSuspending(db, true, false) { CompanionDbTask(20, day).invoke(it) } as Number).toInt()

/**
 * Returns the new row's id from queries.insertAndReturnId.
 */
suspend fun TokenHolder.insert(row: DiaryRow): Long =
    CursorUtils.performSuspending(db, false, true) { queries.insertAndReturnId(it.connection, row) }

/** A secret made readable: its lock (the secret flag) cleared, updatedAt now. */
suspend fun TokenHolder.unlock(id: Long, at: Long) {
    CursorUtils.performSuspending(db, false, true) {
        // Clears the secret flag of one id and sets updatedAt to at; an id that matches no row
        // changes nothing.
        val statement = it.prepare("UPDATE diary_entries SET secret = 0, updatedAt = ? WHERE id = ?")
        try {
            statement.bindLong(1, at)
            statement.bindLong(2, id)
            statement.step()
        } finally {
            statement.close()
        }
    }
}

/** A diary entry as a tool reads it: 【date】title and its text. */
fun renderDiaryEntry(row: DiaryRow): String = LetterPrompts.formatDiary(row).trimEnd()

/** One event of the phone calendar; only the companion's own calendar's events are editable. */
data class CalendarEvent(
    val id: Long,
    val title: String,
    val start: Long,
    val end: Long,
    val allDay: Boolean,
    val location: String,
    val notes: String,
    val calendarName: String,
    val editable: Boolean,
)

/**
 * events reads the columns by position, so this order fixes the indexes: _ID 0, TITLE 1, DTSTART
 * 2, DTEND 3, ALL_DAY 4, location 5, description 6, calendar name 7, calendar id 8.
 */
private val EVENT_COLUMNS = arrayOf(
    CalendarContract.Events._ID, CalendarContract.Events.TITLE, CalendarContract.Events.DTSTART, CalendarContract.Events.DTEND,
    CalendarContract.Events.ALL_DAY, CalendarContract.Events.EVENT_LOCATION, CalendarContract.Events.DESCRIPTION,
    CalendarContract.Events.CALENDAR_DISPLAY_NAME, CalendarContract.Events.CALENDAR_ID,
)

/**
 * Queries the Events provider with the given selection and args, sorted by DTSTART. A NULL DTEND
 * is replaced by the start, and NULL text by empty strings. editable is true only when the row's
 * calendar id equals the one from calendarId(false), so when that id is null no event is editable.
 * A null cursor gives an empty list.
 */
private fun ObjectPool.events(selection: String?, args: Array<String>?): List<CalendarEvent> {
    prepare()
    val own = calendarId(false)
    val result = ArrayList<CalendarEvent>()
    app.contentResolver.query(CalendarContract.Events.CONTENT_URI, EVENT_COLUMNS, selection, args, CalendarContract.Events.DTSTART)?.use { c ->
        while (c.moveToNext()) {
            val start = c.getLong(2)
            result.add(CalendarEvent(c.getLong(0), c.getString(1).orEmpty(), start, if (c.isNull(3)) start else c.getLong(3),
                c.getInt(4) != 0, c.getString(5).orEmpty(), c.getString(6).orEmpty(), c.getString(7).orEmpty(),
                own != null && c.getLong(8) == own))
        }
    }
    return result
}

/**
 * firstOrNull turns an id with no event into null.
 */
fun ObjectPool.getEvent(id: Long): CalendarEvent? = events("${CalendarContract.Events._ID} = ?", arrayOf(id.toString())).firstOrNull()

/** Events overlapping [from, to). */
fun ObjectPool.getBetween(from: Long, to: Long): List<CalendarEvent> =
    events("${CalendarContract.Events.DTSTART} < ? AND ${CalendarContract.Events.DTEND} > ?", arrayOf(to.toString(), from.toString()))

/**
 * Puts only the fields that the request sets, so an update leaves the other columns as they are.
 * Setting allDay also sets the time zone: UTC for an all-day event, as the calendar provider
 * expects, and the device's zone otherwise.
 */
private fun eventValues(request: CalendarEventRequest): ContentValues = ContentValues().apply {
    request.title?.let { put(CalendarContract.Events.TITLE, it) }
    request.start?.let { put(CalendarContract.Events.DTSTART, it) }
    request.end?.let { put(CalendarContract.Events.DTEND, it) }
    request.allDay?.let {
        put(CalendarContract.Events.ALL_DAY, if (it) 1 else 0)
        put(CalendarContract.Events.EVENT_TIMEZONE, if (it) "UTC" else ZoneId.systemDefault().id)
    }
    request.location?.let { put(CalendarContract.Events.EVENT_LOCATION, it) }
    request.description?.let { put(CalendarContract.Events.DESCRIPTION, it) }
}

/** Adds the event to the companion's own calendar (made when missing); returns its id. */
fun ObjectPool.add(request: CalendarEventRequest): Long {
    prepare()
    // calendarId(true) gives the companion's calendar; null means none could be had, and the add
    // stops with a PlayException before anything is written.
    val calendar = calendarId(true) ?: throw PlayException("手机上建不了日历，这次没有加上。", "加不了日程")
    // A missing title becomes empty text, so the inserted row has a title either way.
    val values = eventValues(request.copy(title = request.title ?: ""))
    values.put(CalendarContract.Events.CALENDAR_ID, calendar)
    val uri = app.contentResolver.insert(CalendarContract.Events.CONTENT_URI, values)
        ?: throw PlayException("日历没有接受这个日程。", "加不了日程")
    // The new event's id is the last segment of the URI the provider returns.
    val id = ContentUris.parseId(uri)
    // A negative or absent reminderMinutes adds nothing; 0 or more calls addReminder with that
    // count and the new id.
    request.reminderMinutes?.takeIf { it >= 0 }?.let { addReminder(it, id) }
    return id
}

/** Changes one of the companion's own events; reminderMinutes -1 removes its reminders. */
fun ObjectPool.updateEvent(id: Long, request: CalendarEventRequest) {
    prepare()
    // lockEvent runs before any write, so if it throws, neither the event nor its reminders are
    // touched.
    lockEvent(id)
    val values = eventValues(request)
    // An empty ContentValues skips the provider update, so a change to the reminder alone writes
    // no event fields.
    if (values.size() > 0) {
        app.contentResolver.update(ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, id), values, null, null)
    }
    // Any non-null reminderMinutes first deletes every reminder of the event. Then 0 or more adds
    // one back, while -1 or any other negative leaves none.
    request.reminderMinutes?.let { minutes ->
        app.contentResolver.delete(CalendarContract.Reminders.CONTENT_URI, "${CalendarContract.Reminders.EVENT_ID} = ?", arrayOf(id.toString()))
        if (minutes >= 0) addReminder(minutes, id)
    }
}

/**
 * Passes the same prepare and lockEvent steps as updateEvent, then deletes the event by its URI.
 */
fun ObjectPool.delete(id: Long) {
    prepare()
    lockEvent(id)
    app.contentResolver.delete(ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, id), null, null)
}

/** Dates in tool replies: "3月5日", and relative to today ("今天", "明天", "3月5日"). */
object DateFormats {
    /**
     * The month and day are not zero-padded, so the fifth of March prints as 3月5日.
     */
    val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern("M月d日")

    /**
     * The difference in epoch days picks the word, from -2 to 2. Any other day in the same year
     * prints as month and day. A day in another year prints in ISO form, yyyy-MM-dd, so a date six
     * days ahead but in the next year shows its year.
     */
    fun relativeDate(date: LocalDate, today: LocalDate): String = when (date.toEpochDay() - today.toEpochDay()) {
        0L -> "今天"
        1L -> "明天"
        2L -> "后天"
        -1L -> "昨天"
        -2L -> "前天"
        else -> if (date.year == today.year) date.format(formatter) else date.toString()
    }

    /** A list's dates (AppScreenContent): the day as above, the weekday ("星期一"), today. */
    @JvmField val dateFormatter: DateTimeFormatter = formatter
    /**
     * EEEE with Locale.CHINA gives the full weekday name.
     */
    @JvmField val weekdayFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("EEEE", java.util.Locale.CHINA)
    @JvmStatic fun formatDate(date: LocalDate): String = date.format(formatter)
    /**
     * Uses the device's default time zone.
     */
    @JvmStatic fun getToday(): LocalDate = LocalDate.now()

    /** A diary entry's date in its header (DatePanelContent): "2026年12月17日". */
    @JvmField val defaultFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy年M月d日")
    /**
     * Zero-padding is used for neither the month nor the day, and the year is written in full.
     */
    @JvmStatic fun format(date: LocalDate): String = date.format(defaultFormatter)
}

/**
 * The file of an image the user sent in the conversation: "#45-1" is message 45's first image,
 * "latest" the newest one; null when there is none.
 */
suspend fun MediaRepository.findMemberAvatar(conversationId: Long, ref: String): String? {
    // Accepts an optional #, a message id and an optional -index, so #45 alone means image 1. Any
    // other text, latest included, leaves wanted null.
    val wanted = Regex("#?(\\d+)(?:-(\\d+))?").matchEntire(ref.trim())
    // Picks only the user's messages with images in this conversation, newest first, so the first
    // row with files is the newest image message.
    val rows = CursorUtils.performSuspending(database, true, false) {
        val statement = it.prepare("SELECT id, images FROM messages WHERE conversationId = ? AND role = 'user' AND images IS NOT NULL ORDER BY createdAt DESC, id DESC")
        try {
            statement.bindLong(1, conversationId)
            val result = ArrayList<Pair<Long, String>>()
            while (statement.step()) result.add(Pair(statement.getLong(0), statement.getText(1)))
            result
        } finally {
            statement.close()
        }
    }
    for ((id, images) in rows) {
        @Suppress("UNCHECKED_CAST")
        val files = (MessageListCodec.decodeList(images) as List<MessageImage>).map { it.file }
        // A message whose image list decodes as empty is skipped, so latest falls through to an
        // older message.
        if (files.isEmpty()) continue
        if (wanted == null) {
            // For latest, the newest message's last file is returned.
            if (ref.trim().equals("latest", ignoreCase = true)) return files.last()
            continue
        }
        // The rows are scanned until the message id matches. The index is 1-based, so #45-2 is the
        // second file, and an out-of-range index returns null without looking further.
        if (id == wanted.groupValues[1].toLong()) {
            val index = wanted.groupValues[2].ifEmpty { "1" }.toInt()
            return files.getOrNull(index - 1)
        }
    }
    // Reached when no row matches, when the ref is neither a reference nor latest, or when no
    // message has images.
    return null
}
