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
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration
import org.robolectric.annotation.GraphicsMode

/** Tab 0 (the first commit's chat screen) as a user works it, against the chat stand-in: an empty message, a streamed reply, 收藏 from the long-press menu and its page, 停止, 重新回答 on the last reply only; an MCP call's 调用前先问我. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChatScreenTest {
    private lateinit var stub: StandIn
    private lateinit var base: String

    @Before
    fun setUp() {
        ShadowChoreographer.setPaused(true)
        stub = StandIn.chat("sk-chat", "m1")
        base = stub.base
    }

    @After
    fun tearDown() = stub.close()

    private fun roots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The app's windows: the activity's and the message menu's popup. */
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val field = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return (field.get(global) as List<View>).toList().filter { it.isAttachedToWindow && it.visibility == View.VISIBLE }
    }

    private fun nodes(@Suppress("UNUSED_PARAMETER") activity: ComponentActivity): List<SemanticsNode> {
        val all = ArrayList<SemanticsNode>()
        fun walk(n: SemanticsNode) { all.add(n); n.children.forEach { walk(it) } }
        windows().flatMap { roots(it) }.forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return all
    }

    private fun texts(n: SemanticsNode): List<String> =
        n.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().map { it.text } +
            listOfNotNull(n.config.getOrElseNullable(SemanticsProperties.EditableText) { null }?.text) +
            n.config.getOrElseNullable(SemanticsProperties.ContentDescription) { null }.orEmpty()

    private fun subtree(n: SemanticsNode): List<String> = texts(n) + n.children.flatMap { subtree(it) }

    // Frames come only as the clock moves (the menu's popup asks for a frame every frame).
    private fun settle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        windows().flatMap { roots(it) }.forEach { it.measureAndLayoutForTest() }
        Thread.sleep(20)
    }

    private fun screen(activity: ComponentActivity): String = nodes(activity).flatMap { texts(it) }.joinToString("\n")

    private fun until(activity: ComponentActivity, check: (String) -> Boolean): String {
        repeat(150) { settle(); if (check(screen(activity))) return screen(activity) }
        throw AssertionError(screen(activity))
    }

    private fun tap(activity: ComponentActivity, text: String, long: Boolean = false) {
        val action = if (long) SemanticsActions.OnLongClick else SemanticsActions.OnClick
        val node = nodes(activity).last { n -> action in n.config && subtree(n).any { text in it } }
        node.config[action].action!!.invoke()
        settle()
    }

    private fun type(activity: ComponentActivity, label: String, text: String) {
        val field = nodes(activity).first { n -> SemanticsActions.SetText in n.config && subtree(n).any { label in it } }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        settle()
    }

    /** Tab 0's screen as TabContentLambda calls it (ChatScreen: the first commit's ChatMentionContent.ChatScreenContent). */
    private fun chat(activity: ComponentActivity) = activity.setContent {
        ChatScreen.ChatScreenContent(0f, object : nd1 { override fun invoke() = Unit }, { Unit }, object : ValueSupplier { override fun invoke() = Unit }, { Unit },
            Composer.wrap(currentComposer), 0)
    }

    /** A TA (小澄) on the stand-in; the chat tab opens its conversation. Its id. */
    private fun companion(services: AppServices): Long = runBlocking {
        StandIn.key(services.appPrefs, base, "sk-chat")
        services.database.getCompanionDao().insert(StandIn.ta("小澄", "你是小澄。", base)) as Long
    }

    @Test
    fun sendStopAndCollect() {
        val services = ApplicationProvider.getApplicationContext<CleosApp>().services
        companion(services)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        chat(activity)
        until(activity) { "小澄" in it }
        // The first commit's input bar offers 发送 only once something is typed.
        assertTrue(screen(activity), "发送" !in screen(activity))
        type(activity, "", "你好 world")
        tap(activity, "发送")
        until(activity) { "echo: 你好 world" in it }
        // No voice input is set up (设置 → 发语音): 打电话 says so and places no call.
        tap(activity, "打电话")
        assertTrue(screen(activity), "先接一个转文字的服务" in screen(activity) && services.callManager.callState.value == null)
        tap(activity, "echo: 你好 world", long = true)
        // The first commit's menu entry 收藏 keeps the message (a toast says 已收藏).
        tap(activity, "收藏")
        activity.setContent { FavoritesScreen.render(object : ValueSupplier { override fun invoke() = Unit }) }
        until(activity) { "echo: 你好 world" in it && "小澄" in it }
        val kept = java.io.File(activity.filesDir, "moments-v1.json").readText()
        assertTrue(kept, "\"author\":\"小澄\"" in kept && "\"sourceConversationId\":" in kept && "\"text\":\"echo: 你好 world\"" in kept)
        chat(activity)
        until(activity) { "echo: 你好 world" in it }
        // 30 characters, 300 ms each: 停止 lands well before the end even on a loaded machine.
        val slow = "一二三四五六七八九十".repeat(3)
        type(activity, "", "/slow $slow")
        tap(activity, "发送")
        // A few characters in, the reply's row holds them (its first chunk may show before the row is written).
        try { until(activity) { "停止" in it && it.lines().any { line -> line.startsWith("一二三四") } } } catch (e: AssertionError) {
            @Suppress("UNCHECKED_CAST")
            val rows = runBlocking { services.database.getMessageDao().getByConversation(services.momentsManager.generating.value.firstOrNull() ?: androidx.lifecycle.ViewModelProvider(activity)[ChatCallbacks::class.java].currentChatId.value ?: 0L) as List<ChatMessage> }
            val vm = androidx.lifecycle.ViewModelProvider(activity)[ChatCallbacks::class.java]
            throw AssertionError("DIAG rows=" + rows.map { Triple(it.conversationId, it.role, it.content.take(20) + "|" + it.error) } + " sessions=" + services.momentsManager.sessions.value +
                " generating=" + services.momentsManager.generating.value + " vm.current=" + vm.currentChatId.value + " vm.state=" + vm.uiState.value.conversationId + "/" + vm.uiState.value.messages.size + "/" + vm.uiState.value.replying + "\n" + e.message)
        }
        tap(activity, "停止")
        // The reply's row is saved a moment after the live entry goes.
        val stopped = until(activity) { "停止" !in it && it.lines().any { line -> line.startsWith("一二") } }
        // The list runs newest first: the reply stands before the message it answers.
        val reply = stopped.lines().takeWhile { it != "/slow $slow" }.last()
        assertTrue(stopped, reply.length in 2 until slow.length && slow.startsWith(reply))
        // 重新回答 only on the last reply.
        tap(activity, "echo: 你好 world", long = true)
        assertTrue(screen(activity), "复制" in screen(activity) && "重新回答" !in screen(activity))
        tap(activity, "复制")
        // The reply's own row (the message it answers holds its text too).
        nodes(activity).last { n -> SemanticsActions.OnLongClick in n.config && subtree(n).any { it == reply } }
            .config[SemanticsActions.OnLongClick].action!!.invoke()
        settle()
        assertTrue(screen(activity), "重新回答" in screen(activity))
    }

    /** 调用前先问我 (on by default): an MCP call waits on the live reply's card (the first commit's, ComposeContentLambda 2); 以后都允许 runs it and keeps the tool allowed. */
    @Test
    fun mcpCallAsksOnTheLiveReply() {
        val mcp = StandIn("stubs/mcp/McpStub.java", "0")
        val services = ApplicationProvider.getApplicationContext<CleosApp>().services
        try {
            companion(services)
            runBlocking { services.mcpServers.updateServers { it + McpServer("s1", "计算器", "${mcp.base}/mcp", "", "", true, true, emptySet<String>()) } }
            val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            chat(activity)
            until(activity) { "小澄" in it }
            type(activity, "", "/tool add {\"a\":17,\"b\":25}")
            tap(activity, "发送")
            until(activity) { "小澄想用计算器的「add」" in it && "两个数相加" in it }
            tap(activity, "以后都允许")
            until(activity) { "工具 mcp_s1_add 返回：17 + 25 = 42" in it && "想用计算器" !in it }
            runBlocking { assertTrue(services.mcpServers.findServer("s1")!!.allowed.contains("add")) }
        } finally {
            runBlocking { services.mcpServers.updateServers { list -> list.filter { it.id != "s1" } } }
            mcp.close()
        }
    }

    @Test
    fun forwardTwoMessagesMergedToAnotherConversation() {
        val services = ApplicationProvider.getApplicationContext<CleosApp>().services
        val id = companion(services)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        chat(activity)
        until(activity) { "小澄" in it }
        type(activity, "", "你好")
        tap(activity, "发送")
        until(activity) { "echo: 你好" in it }
        val target = runBlocking { services.momentsManager.newConversation(id, "收件") }
        tap(activity, "echo: 你好", long = true)
        tap(activity, "多选")
        // While choosing, each message has its 选择 under it (the list runs newest first: the last one is 你好's).
        tap(activity, "○ 选择")
        tap(activity, "转发")
        tap(activity, "合并转发")
        tap(activity, "小澄 · 收件")
        until(activity) { "已转发 2 条消息" in it }
        @Suppress("UNCHECKED_CAST")
        val forwarded = runBlocking { services.database.getMessageDao().getByConversation(target) as List<ChatMessage> }
        assertTrue(forwarded.joinToString { it.content }, forwarded.single().content.startsWith("【合并转发的聊天记录】\n和小澄 · 2 条"))
    }
}
