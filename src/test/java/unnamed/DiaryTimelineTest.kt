/*
 * Tests the diary timeline in two ways: three rows go through TimelineFlowBuilder under each
 * filter to check the emitted dividers and cards, and rows written to a real Room database are
 * read back through the timeline query for one TA.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import com.ixlavio.cleos.data.db.AppDatabase
import java.io.File
import java.time.LocalDate
import java.time.YearMonth
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The diary timeline's filter and month headings (TimelineFlowBuilder case 1). */
@RunWith(RobolectricTestRunner::class)
class DiaryTimelineTest {
    @Test
    fun filterKeepsTheChosenEntriesAndLocksTheTasSecrets() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val files = AppRepository(app)
        // Only repository is read; every other member throws "not read", so touching one fails the
        // test.
        val services = object : AppComponent {
            override val database: AppDatabase get() = error("not read")
            override val repository = files
            override val momentsRepository: DelayScheduler get() = error("not read")
            override val sessionManager: SettingsStore get() = error("not read")
        }
        val oct = LocalDate.of(2026, 10, 3).toEpochDay()
        val nov = LocalDate.of(2026, 11, 9).toEpochDay()
        // Two October rows and one November row: under All, two month dividers plus three entries
        // make five items.
        val rows = listOf(
            DiaryRow(1, oct, "散步", "走了\n\n  很远", 0, 0, "me", false, null),
            DiaryRow(2, oct, "心事", "不告诉你", 0, 0, "ai", true, 7L),
            DiaryRow(3, nov, "晴", """[{"type":"text","text":"看到猫"},{"type":"image","path":"cat.jpg"}]""", 0, 0, "ai", false, 7L),
        )
        val filter = mutableStateOf(TimelineFilter.All)
        fun shown(value: TimelineFilter): List<Any> {
            filter.value = value
            var items: List<Any> = emptyList()
            // Keeps the last list the builder emits.
            val downstream = FlowCollector<Any?> { items = it as List<Any> }
            runBlocking { TimelineFlowBuilder(downstream, filter, services, 1).emit(rows) }
            return items
        }

        val all = shown(TimelineFilter.All)
        assertEquals(listOf(TimelineItem.MonthDivider(YearMonth.of(2026, 10))), all.take(1))
        assertEquals(5, all.size)
        // Blank lines and leading spaces collapse: "走了\n\n  很远" becomes "走了 很远".
        assertEquals("走了 很远", ((all[1] as TimelineItem.Entry).card).preview)
        val secret = (all[2] as TimelineItem.Entry).card
        // Row 2 is secret, so its card shows fixed wording in place of its own title and text, and
        // is locked.
        assertEquals(listOf("TA 的小秘密", "🔒 内容由 TA 保管，尚未决定向你公开", "true"), listOf(secret.title, secret.preview, secret.locked.toString()))
        val cat = (all[4] as TimelineItem.Entry).card
        // The cover is the first image block's path resolved under files.dir; the card keeps the
        // row's companion id.
        assertEquals(File(files.dir, "cat.jpg"), cat.coverFile)
        assertEquals(7L, cat.companionId)

        fun ids(value: TimelineFilter) = shown(value).filterIsInstance<TimelineItem.Entry>().map { it.card.id }
        assertEquals(listOf(1L), ids(TimelineFilter.Mine))
        assertEquals(listOf(2L, 3L), ids(TimelineFilter.Ai))
        assertEquals(listOf(2L), ids(TimelineFilter.Secret))
        // Secret keeps only the October row and one divider, so dividers appear just for months
        // that still have entries.
        assertEquals(1, shown(TimelineFilter.Secret).filterIsInstance<TimelineItem.MonthDivider>().size)
    }

    @Test
    fun timelineReadsTheTasEntriesAndTheUsersOwn() = runBlocking(kotlinx.coroutines.Dispatchers.IO) {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val db = LazyItemSource.createDatabaseBuilder(app, AppDatabase::class.java, "cleos.db").build() as AppDatabase
        try {
            val day = LocalDate.of(2026, 12, 1).toEpochDay()
            // Two TA rows go in directly, for companions 7 and 8; only companion 7's should reach
            // its timeline.
            androidx.room.util.performSuspending(db, false, true) { connection ->
                DiaryRowAdapter().insertAndReturnId(connection, DiaryRow(0, day, "心事", "不告诉你", 1, 1, "ai", true, 7L))
                DiaryRowAdapter().insertAndReturnId(connection, DiaryRow(0, day, "别人的", "x", 2, 2, "ai", false, 8L))
            }
            val mine = DiaryQueries.saveOwn(db, DiaryRow(0, day + 1, "散步", "走了很远", 3, 3, "me", false, null))
            // Saving again with the id saveOwn returned updates that row, so the timeline still
            // holds one user entry, with the longer text.
            DiaryQueries.saveOwn(db, DiaryRow(mine, day + 1, "散步", "走了很远很远", 3, 4, "me", false, null))
            // The flow is read until it emits both rows, the TA 7 secret and the user's entry,
            // within 5 s.
            val rows = kotlinx.coroutines.withTimeout(5000) { DiaryQueries.timeline(db, 7L).first { it.size == 2 } }
            // The later day's entry comes first.
            assertEquals(listOf("散步", "心事"), rows.map { it.title })
            assertEquals("走了很远很远", rows[0].content)
        } finally {
            db.close()
        }
    }
}
