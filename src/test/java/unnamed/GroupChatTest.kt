package unnamed

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.DefaultWorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.workDataOf
import com.ixlavio.cleos.ai.GroupAutonomyWorker
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.TimeZone
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import com.ixlavio.cleos.CleosApp
import com.ixlavio.cleos.ai.GroupSettingsDialog
import com.ixlavio.cleos.ai.createGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import org.robolectric.Robolectric
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import androidx.compose.ui.semantics.SemanticsActions
import com.ixlavio.cleos.MainActivity

/**
 * A group chat of three TAs on the chat stand-in, through the app's services: fewer than two members
 * are refused; with 每轮最多 AI 回复人数 saved as 2, a message gets two replies; @ a member makes that
 * member answer alone; @所有人 reaches all three; in 自主群聊 the group's own turn (GroupAutonomyWorker)
 * waits while the last reply is under 50 minutes old, then posts proactive replies.
 */
@RunWith(RobolectricTestRunner::class)
class GroupChatTest {
    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun membersAnswerUpToTheSetNumberOrWhenMentioned() {
        StandIn.chat("sk-chat", "m1").use { stub ->
            val services = ApplicationProvider.getApplicationContext<CleosApp>().services
            val chat = services.momentsManager
            val ids = runBlocking {
                StandIn.key(services.appPrefs, stub.base, "sk-chat")
                StandIn.tas(services, stub.base, "阿澄", "小北", "小南")
            }
            assertEquals("群聊至少保留两个角色。", runCatching { runBlocking { chat.createGroup(ids.take(1)) } }.exceptionOrNull()?.message)
            val group = runBlocking { chat.createGroup(ids) }
            // 群设置 (the first commit's form) on the group's chat state: 自主群聊, at most 2 replies a turn, 保存.
            val callbacks = ChatCallbacks(chat)
            callbacks.open(group)
            val open = StateRef.of(true)
            until { callbacks.uiState.value.isGroup }
            val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            activity.setContent { GroupSettingsDialog(callbacks, group, open) }
            PageDriver.settle()
            PageDriver.act(activity, "自主群聊（自然接话 + 适度后台主动发言）")
            assertTrue(PageDriver.screen(activity), "用户发言后最多自然续聊 4 轮" in PageDriver.screen(activity))
            PageDriver.act(activity, "每轮最多 AI 回复人数", "2")
            PageDriver.act(activity, "保存")
            until { (runBlocking { services.database.getConversationDao().getById(group) } as ConversationEntity).groupMaxReplies == 2 }
            assertFalse(open.value)
            runBlocking {
                suspend fun repliesTo(text: String): List<Long?> {
                    val before = (services.database.getMessageDao().getByConversation(group) as List<*>).size
                    chat.send(group, text)!!
                    while (chat.isGenerating(group)) delay(20)
                    @Suppress("UNCHECKED_CAST")
                    val after = services.database.getMessageDao().getByConversation(group) as List<ChatMessage>
                    return after.drop(before + 1).map { it.senderCompanionId }
                }
                assertEquals(2, repliesTo("大家好").size)
                assertEquals(listOf<Long?>(ids[1]), repliesTo("@小北 你呢"))
                assertEquals(ids.toSet(), repliesTo("@所有人 晚安").toSet())
                // Each member's request is counted (群设置's 今日请求尝试 and 文本统计).
                val counted = services.database.getConversationDao().getById(group) as ConversationEntity
                assertEquals(6, counted.groupCallsToday)
                assertTrue(counted.groupTextInputChars > 0 && counted.groupTextOutputChars > 0)
            }
            // 自主群聊: the members' own turn was enqueued after they spoke; run now, it posts proactive group replies.
            // (WorkManager's instance outlives a test's app in one test JVM: the worker is made here for this app.)
            val app = ApplicationProvider.getApplicationContext<CleosApp>()
            val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("group-autonomy-$group").get().single()
            assertEquals(WorkInfo.State.ENQUEUED, work.state)
            val done = SettableFuture.create<Void>().apply { set(null) }
            val executor = Executors.newSingleThreadExecutor()
            val params = WorkerParameters(work.id, workDataOf(FollowUpManager.CONVERSATION_ID to group), emptyList(), WorkerParameters.RuntimeExtras(),
                0, 0, executor, Dispatchers.IO, WorkManagerTaskExecutor(executor), DefaultWorkerFactory,
                { _, _, _ -> done }, { _, _, _ -> done })
            @Suppress("UNCHECKED_CAST")
            fun messages() = runBlocking { services.database.getMessageDao().getByConversation(group) as List<ChatMessage> }
            // Right after the replies it is not due (50 minutes after the last reply, 群设置's note): a later chance.
            assertEquals(ListenableWorker.Result.retry(), runBlocking { GroupAutonomyWorker(app, params).doWork() })
            assertFalse(messages().toString(), messages().any { it.proactive })
            // An hour on, at noon (daytime only), the members take their turn.
            runBlocking { services.database.getMessageDao().write("UPDATE messages SET createdAt = createdAt - ? WHERE conversationId = ?", arrayOf<Any>(3_600_000L, group)) }
            val zone = TimeZone.getDefault()
            TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(12 - ZonedDateTime.now(ZoneOffset.UTC).hour)))
            try {
                assertEquals(ListenableWorker.Result.success(), runBlocking { GroupAutonomyWorker(app, params).doWork() })
            } finally {
                TimeZone.setDefault(zone)
            }
            assertTrue(messages().toString(), messages().any { it.proactive && it.senderCompanionId in ids })
            // A key the stand-in refuses: the member @-mentioned leaves a row with the 401's message.
            runBlocking {
                StandIn.key(services.appPrefs, stub.base, "sk-wrong")
                chat.send(group, "@小北 在吗")!!
                while (chat.isGenerating(group)) delay(20)
                @Suppress("UNCHECKED_CAST")
                val last = (services.database.getMessageDao().getByConversation(group) as List<ChatMessage>).last()
                assertEquals(ids[1], last.senderCompanionId)
                assertTrue(last.toString(), last.error!!.isNotBlank())
            }
        }
    }
    /** 拍一拍 in a group: the member picked in the dialog is the one patted (the row names them by id) and answers. */
    @Test
    fun aPatFromTheMemberDialogPatsThePickedMember() {
        StandIn.chat("sk-chat", "m1").use { stub ->
            val services = ApplicationProvider.getApplicationContext<CleosApp>().services
            val ids = runBlocking { StandIn.key(services.appPrefs, stub.base, "sk-chat"); StandIn.tas(services, stub.base, "阿澄", "小北") }
            val group = runBlocking { services.momentsManager.createGroup(ids) }
            val callbacks = ChatCallbacks(services.momentsManager)
            callbacks.open(group)
            until { callbacks.uiState.value.isGroup }
            fun slot(value: Any? = null) = StateRef.of<Any?>(value) as MutableState<Any?>
            runBlocking { MemberDialogAction(this, slot(callbacks.uiState.value), slot(), services, MemberDialogMode.PAT, slot(), AttemptCounter(0), slot())
                .invoke(ContactItem(ids[1], "小北", null, null, null), MemberDialogMode.PAT, true) }
            runBlocking { while (services.momentsManager.isGenerating(group)) delay(20) }
            @Suppress("UNCHECKED_CAST")
            val rows = runBlocking { services.database.getMessageDao().getByConversation(group) as List<ChatMessage> }
            val pat = PatTextFormatter.decodeMessage(rows.single { it.role == "pat" }.content)!!
            assertEquals("ai" to ids[1], pat.role to pat.messageId)
            // The picked member answers, as an @ would, and no one else.
            assertEquals(rows.toString(), listOf<Long?>(ids[1]), rows.filter { it.role == "assistant" }.map { it.senderCompanionId })
        }
    }
    /** 通讯录 → 群聊 → ＋ 创建 on the main screen while the chat tab holds a TA: the chat tab shows the new group, and keeps it. */
    @Test
    @Config(application = StartApp::class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun createdGroupOpensInTheChatTab() {
        val services = ApplicationProvider.getApplicationContext<CleosApp>().services
        runBlocking { StandIn.tas(services, "http://127.0.0.1:9/v1", "阿澄", "小北") }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        PageDriver.settle()
        for (label in listOf("通讯录", "点击查看全部", "＋", "阿澄", "小北", "创建")) {
            PageDriver.roots(activity.window.decorView).forEach { it.measureAndLayoutForTest() }
            val node = PageDriver.nodes(activity).lastOrNull { SemanticsActions.OnClick in it.config && PageDriver.subtree(it).any { t -> label in t } }
            if (node != null) node.config[SemanticsActions.OnClick].action!!.invoke() else {
                // The glass tab bar takes a finger's tap.
                val tab = PageDriver.nodes(activity).last { label in PageDriver.texts(it) }.boundsInRoot.center
                val root = activity.hostView.getChildAt(0)
                val down = android.os.SystemClock.uptimeMillis()
                root.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, tab.x, tab.y, 0))
                root.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 50, android.view.MotionEvent.ACTION_UP, tab.x, tab.y, 0))
            }
            PageDriver.settle()
        }
        repeat(10) { PageDriver.settle() }
        PageDriver.roots(activity.window.decorView).forEach { it.measureAndLayoutForTest() }
        assertTrue(PageDriver.screen(activity), "群设置" in PageDriver.screen(activity))
    }
}
