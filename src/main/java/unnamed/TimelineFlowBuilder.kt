/*
 * One collector class whose emit behaviour is chosen by caseIndex, with the fields source, extra
 * and shared holding different objects in each case. Case 0 sets a boolean state from a stored
 * predicate, and case 1 filters diary rows and turns them into month-grouped timeline items. Case
 * 2 drops values until a predicate first fails, case 3 runs a Room query per value, case 4 stores
 * matching song-launch requests, and every other case hands each value to withContextUndispatched.
 * The first constructor fixes case 5 and wraps a downstream emit; the other two set all fields
 * directly and differ only in the declared type of shared.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector
import java.io.File
import java.time.LocalDate
import java.time.YearMonth
import java.util.regex.Pattern
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection

class TimelineFlowBuilder : FlowCollector<Any?> {
    /**
     * Must agree with what was stored in the other three fields, because emit casts them without
     * checks and a mismatch throws ClassCastException at the first emission.
     */
    val caseIndex: Int
    val source: Any?
    val extra: Any?
    val shared: Any?

    constructor(downstream: FlowCollector<Any?>, context: CoroutineContext) {
        // Case 5 falls to the else branch of emit, where source is used as the context and shared
        // as the lambda that forwards to downstream.
        caseIndex = 5
        source = context
        extra = threadContextElements(context)
        // Forwards each value to the downstream collector
        val emitDownstream: suspend (Any?) -> Unit = { downstream.emit(it) }
        shared = emitDownstream
    }

    constructor(source: Any?, extra: Any?, shared: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.source = source
        this.extra = extra
        this.shared = shared
    }

    constructor(source: Any?, shared: MutableState<*>, extra: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.source = source
        this.shared = shared
        this.extra = extra
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                // A true value calls the predicate held in shared with the tracker's current index
                // and anchor value; a false value sets false without calling it.
                val tracker = extra as ScrollTracker
                (source as MutableState<Boolean>).value =
                    if (value as Boolean) {
                        (shared as MutableState<(Any?, Any?) -> Boolean>).value(
                            tracker.position.index,
                            tracker.anchorState.value
                        )
                    } else {
                        false
                    }
            }
            1 -> {
                val downstream = source as FlowCollector<Any?>
                val rows = value as List<DiaryRow>
                val filter = (shared as MutableState<TimelineFilter>).value
                val visible = ArrayList<DiaryRow>()
                for (row in rows) {
                    val keep = when (filter.ordinal) {
                        0 -> true
                        1 -> row.author == "me"
                        2 -> row.author == "ai"
                        3 -> row.secret
                        else -> throw NoWhenBranchMatchedException()
                    }
                    if (keep) {
                        visible.add(row)
                    }
                }
                val appComponent = extra as AppComponent
                val items = ArrayList<Any>(visible.size + 12)
                var month: YearMonth? = null
                // Dividers are added only when the month changes, so rows must arrive ordered by
                // date for each month to appear once; rows in January, February, January would
                // give three dividers.
                for (row in visible) {
                    val date = LocalDate.ofEpochDay(row.epochDay)
                    val rowMonth = YearMonth.from(date)
                    // Start a new month section whenever the month changes
                    if (rowMonth != month) {
                        items.add(TimelineItem.MonthDivider(rowMonth))
                        month = rowMonth
                    }
                    // Private AI entries are shown without their content
                    val locked = row.author == "ai" && row.secret
                    val parts = if (locked) emptyList() else PartsMapper.parse(row.content)
                    val attachments = PartsMapper.attachments(parts)
                    val title = if (locked) "TA 的小秘密" else row.title
                    val preview = if (locked) {
                        "🔒 内容由 TA 保管，尚未决定向你公开"
                    } else {
                        // Whitespace runs collapse to single spaces before the text is cut to 160
                        // characters, so line breaks do not show in the preview.
                        Pattern.compile("\\s+").matcher(PartsMapper.plainText(parts)).replaceAll(" ").take(160)
                    }
                    val cover = attachments.firstOrNull()
                    // Only the first attachment becomes the cover; with no attachments coverFile
                    // is null.
                    val coverFile: File? = if (cover != null) appComponent.repository.fileFor(cover.path) else null
                    // Null for rows not written by the AI; an AI row with no companionId gets 0.
                    val aiValue: Long? = if (row.author == "ai") row.companionId ?: 0L else null
                    items.add(
                        TimelineItem.Entry(
                            TimelineCard(
                                row.id, date, title, preview, coverFile, attachments.size, aiValue, row.secret, locked
                            )
                        )
                    )
                }
                downstream.emit(items)
            }
            2 -> {
                val downstream = extra as FlowCollector<Any?>
                val matched = source as Ref.BooleanRef
                // Once the flag is set, every later value passes straight through without calling
                // the predicate.
                if (matched.element) {
                    downstream.emit(value)
                    return
                }
                // Values are dropped until the predicate first fails
                if (!(shared as suspend (Any?) -> Boolean)(value)) {
                    matched.element = true
                    downstream.emit(value)
                }
            }
            3 -> {
                val downstream = source as FlowCollector<Any?>
                // The incoming value itself is not used; it only triggers a new run of the stored
                // query on the database, and that result is emitted instead.
                val result = performSuspending(extra as RoomDatabase, true, false, shared as (SQLiteConnection) -> Any?)
                downstream.emit(result)
            }
            4 -> {
                val request = value as ChatSongLaunchRequest
                // A request is taken only when an expected id exists and matches; taking one also
                // clears the state held in extra.
                val expectedId = source as Long?
                if (expectedId != null && request.conversationId == expectedId) {
                    (shared as MutableState<ChatSongLaunchRequest?>).value = request
                    (extra as MutableState<Any?>).value = null
                }
            }
            else -> {
                withContextUndispatched(source as CoroutineContext, value, extra, shared as suspend (Any?) -> Unit)
            }
        }
    }
}
