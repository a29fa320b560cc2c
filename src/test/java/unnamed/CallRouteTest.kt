package unnamed

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import com.ixlavio.cleos.CleosApp
import com.ixlavio.cleos.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/** The call from the chat: 打电话 places it and the NavHost opens the first commit's call page (CallRoute: ArityLambda 0, SpeechStatus.SpeechStatusBubble). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CallRouteTest {
    /** Frames come only as the clock moves: the chat screen shown at boot asks for a frame every frame. */
    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    @Test
    fun aCallFromTheChatShowsTheCallPageTillItIsHungUpAndBackReturnsToTheChat() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val services = (activity.application as CleosApp).services
        runBlocking {
            services.database.getCompanionDao().insert(StandIn.ta("小澄", "你是小澄。", "http://127.0.0.1:9/v1"))
            services.preferences.applyEdit { it.copy(voiceBaseUrl = "http://127.0.0.1:9/v1", voiceModel = "whisper-1") }
        }
        fun until(check: (String) -> Boolean): String {
            repeat(150) {
                PageDriver.settle()
                PageDriver.roots(activity.window.decorView).forEach { it.measureAndLayoutForTest() }
                if (check(PageDriver.screen(activity))) return PageDriver.screen(activity)
            }
            throw AssertionError(PageDriver.screen(activity))
        }
        // A button by its text or its icon's description (the call page's 挂断 is an icon).
        fun tap(label: String) {
            fun said(n: SemanticsNode): List<String> = PageDriver.texts(n) + n.config.getOrElseNullable(SemanticsProperties.ContentDescription) { null }.orEmpty() +
                n.children.flatMap { said(it) }
            PageDriver.nodes(activity).first { SemanticsActions.OnClick in it.config && label in said(it) }.config[SemanticsActions.OnClick].action!!.invoke()
            PageDriver.settle()
        }
        until { "打电话" in it }
        tap("打电话")
        until { "静音" in it }
        val chatId = runBlocking { services.preferences.currentConversationId.first() }
        assertEquals(chatId, services.callManager.callState.value!!.chatId)
        tap("挂断")
        // Never answered (nobody spoke): the page says it has ended.
        until { "已挂断" in it }
        assertEquals(CallPhase.Ended, services.callManager.callState.value!!.phase)
        activity.onBackPressedDispatcher.onBackPressed()
        // Back in the chat, which shows no call of its own over the list (the page showed it).
        until { "静音" !in it && "说点什么…" in it && "已挂断" !in it }
    }
}
