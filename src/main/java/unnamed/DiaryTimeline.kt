package unnamed

import androidx.compose.runtime.State
import java.io.File
import java.time.LocalDate
import java.time.YearMonth
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/** The diary timeline's filter: everything, the user's entries, the TA's, the secret ones. */
enum class TimelineFilter(@JvmField val label: String) {
    All("全部"),
    Mine("我的"),
    Ai("TA 的"),
    Secret("小秘密"),
}

/** One diary entry as the timeline shows it; companionId is the writing TA's (0 when unknown), null for the user's. */
data class TimelineCard(
    @JvmField val id: Long,
    @JvmField val date: LocalDate,
    @JvmField val title: String,
    @JvmField val preview: String,
    @JvmField val coverFile: File?,
    @JvmField val attachmentCount: Int,
    @JvmField val companionId: Long?,
    @JvmField val isPrivate: Boolean,
    @JvmField val locked: Boolean,
)

/** The timeline's rows: a month heading, or an entry. */
sealed class TimelineItem {
    data class MonthDivider(@JvmField val month: YearMonth) : TimelineItem()
    data class Entry(@JvmField val card: TimelineCard) : TimelineItem()
}

/** A list position (index) and the anchor it is compared with (TimelineFlowBuilder case 0). */
class ScrollTracker(@JvmField val position: ScrollPosition, @JvmField val anchorState: State<Any?>)

class ScrollPosition(@JvmField val index: Int)

/** The collector's context as kotlinx's UndispatchedContextCollector keeps it: nothing to save on the JVM here. */
fun threadContextElements(context: CoroutineContext): Any? = null

/** Emits value downstream in context (kotlinx's internal withContextUndispatched, through the public withContext). */
suspend fun withContextUndispatched(context: CoroutineContext, value: Any?, countOrElement: Any?, block: suspend (Any?) -> Unit) {
    withContext(context) { block(value) }
}
