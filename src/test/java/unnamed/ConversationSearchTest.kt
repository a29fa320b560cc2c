/*
 * Saves one TA conversation with three messages, hosts the search screen in a plain activity and
 * works it through semantics actions. The helpers find the Compose roots, flatten their semantics
 * trees, read text, let work settle, and tap the node that shows a given text.
 */
package unnamed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import com.ixlavio.cleos.CleosApp
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** 查找聊天记录 (BackNavigationAction 12) as a user works it: by a word, by who said it, by a date. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ConversationSearchTest {
    /**
     * A view that is itself a ViewRootForTest is returned whole; groups are searched child by
     * child, so every Compose root under the decor view is found.
     */
    private fun roots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Flattens every root's unmerged semantics tree, each parent before its children.
     */
    private fun nodes(activity: ComponentActivity): List<SemanticsNode> {
        val all = ArrayList<SemanticsNode>()
        fun walk(n: SemanticsNode) { all.add(n); n.children.forEach { walk(it) } }
        roots(activity.window.decorView).forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return all
    }

    /**
     * EditableText is added so the query typed into the search field also shows up in screen().
     */
    private fun texts(n: SemanticsNode): List<String> =
        n.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().map { it.text } +
            listOfNotNull(n.config.getOrElseNullable(SemanticsProperties.EditableText) { null }?.text)

    /**
     * Thirty rounds of 20 ms looper time plus 20 ms of real sleep give background work time to
     * finish and the screen time to recompose.
     */
    private fun settle() = repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(20) }

    private fun screen(activity: ComponentActivity): String = nodes(activity).flatMap { texts(it) }.joinToString("\n")

    private fun tap(activity: ComponentActivity, text: String) {
        fun subtree(n: SemanticsNode): List<String> = texts(n) + n.children.flatMap { subtree(it) }
        // Parents come before children, so the outermost clickable node whose subtree contains the
        // text is taken; text matches as a substring, and no match throws.
        nodes(activity).first { n -> SemanticsActions.OnClick in n.config && subtree(n).any { text in it } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    @Test
    fun findsTheTasMessagesByAWordByWhoSaidItAndByADate() {
        val db = ApplicationProvider.getApplicationContext<CleosApp>().services.database
        runBlocking {
            val companion = CompanionEntity(0L, "小澄", "你是小澄。", "http://127.0.0.1/v1", "m1", null, null, null, 1L, null, false, false, 0, false, 0, false, 0, 0, false, false, "", "", null)
            val id = db.getConversationDao().insert(ConversationEntity("和小澄", 1L, 1L, db.getCompanionDao().insert(companion) as Long, 0x20)) as Long
            // The second message is 60 000 ms after the first, on the same day; the third is 100
            // 000 000 ms, about 27.8 hours, later, so it falls on another date in any time zone
            // and the date list shows two days.
            db.getMessageDao().insert(ChatMessage(0L, id, "user", "周末去爬山吗", 1_700_000_000_000L))
            db.getMessageDao().insert(ChatMessage(0L, id, "assistant", "好呀，爬山", 1_700_000_060_000L))
            db.getMessageDao().insert(ChatMessage(0L, id, "assistant", "晚安", 1_700_100_000_000L))
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var opened = 0
        activity.setContent { ConversationSearch.conversationScreen({ }, { opened++ }, Composer.wrap(currentComposer) as Composer, 0) }
        settle()
        assertTrue(screen(activity), screen(activity).contains("和 小澄 的全部对话"))
        nodes(activity).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("爬山"))
        settle()
        assertTrue(screen(activity), screen(activity).contains("找到 2 条") && screen(activity).contains("周末去爬山吗") && screen(activity).contains("好呀，爬山"))
        // Filtering by the TA leaves only its reply of the two matches.
        tap(activity, "小澄")
        assertTrue(screen(activity), !screen(activity).contains("周末去爬山吗") && screen(activity).contains("好呀，爬山"))
        tap(activity, "按日期查找")
        val days = screen(activity).lines().filter { Regex("\\d{4}-\\d{2}-\\d{2}").matches(it) }
        assertEquals(screen(activity), 2, days.size)
        // The last listed date is the first day, whose messages show while the later day's does
        // not.
        tap(activity, days.last())
        assertTrue(screen(activity), screen(activity).contains("周末去爬山吗") && !screen(activity).contains("晚安"))
        tap(activity, "周末去爬山吗")
        // Tapping a result calls the second callback exactly once.
        assertEquals(1, opened)
    }
}
