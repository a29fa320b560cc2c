package unnamed

import android.graphics.Bitmap
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsNode
import androidx.test.core.app.ApplicationProvider
import com.ixlavio.cleos.CleosApp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The chat list's rows as the first commit's MessageItemContent draws them: 撤回 leaves 你撤回了一条消息 in the message's place; a send with
 * no TA says so till one is added; a draft left while the chat was away comes back and gives way to what is typed next; the top row draws
 * the TA's picked picture.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A tall screen: the list keeps the recalled row in view under the TA's answer to it.
@Config(qualifiers = "w400dp-h1400dp")
class MessageRowsTest {
    private lateinit var stub: StandIn

    @Before
    fun setUp() {
        ShadowChoreographer.setPaused(true)
        stub = StandIn.chat("sk-chat", "m1")
    }

    @After
    fun tearDown() = stub.close()

    private fun until(activity: ComponentActivity, check: (String) -> Boolean): String {
        repeat(150) { PageDriver.settle(); if (check(PageDriver.screen(activity))) return PageDriver.screen(activity) }
        throw AssertionError(PageDriver.screen(activity))
    }

    @Test
    fun recallLeavesTheRecalledLine() {
        val services = ApplicationProvider.getApplicationContext<CleosApp>().services
        runBlocking {
            StandIn.key(services.appPrefs, stub.base, "sk-chat")
            services.database.getCompanionDao().insert(StandIn.ta("小澄", "你是小澄。", stub.base))
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            ChatScreen.ChatScreenContent(0f, object : nd1 { override fun invoke() = Unit }, { Unit }, object : ValueSupplier { override fun invoke() = Unit }, { Unit },
                Composer.wrap(currentComposer), 0)
        }
        until(activity) { "小澄" in it }
        // The input (its hint 说点什么… is drawn beside the field) and 发送, an icon.
        PageDriver.act(activity, "", "下午去散步")
        fun said(n: SemanticsNode): List<String> = n.config.getOrElseNullable(SemanticsProperties.ContentDescription) { null }.orEmpty() + n.children.flatMap { said(it) }
        PageDriver.nodes(activity).last { SemanticsActions.OnClick in it.config && "发送" in said(it) }.config[SemanticsActions.OnClick].action!!.invoke()
        until(activity) { "echo: 下午去散步" in it }
        PageDriver.nodes(activity).last { SemanticsActions.OnLongClick in it.config && PageDriver.subtree(it).any { t -> t == "下午去散步" } }
            .config[SemanticsActions.OnLongClick].action!!.invoke()
        PageDriver.settle()
        PageDriver.act(activity, "撤回")
        val shown = until(activity) { "你撤回了一条消息" in it }
        assertTrue(shown, shown.lines().none { it == "下午去散步" })
    }

    @Test
    fun sendWithNoTaSaysSoTillOneIsAdded() {
        val services = ApplicationProvider.getApplicationContext<CleosApp>().services
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            ChatScreen.ChatScreenContent(0f, object : nd1 { override fun invoke() = Unit }, { Unit }, object : ValueSupplier { override fun invoke() = Unit }, { Unit },
                Composer.wrap(currentComposer), 0)
        }
        val hint = "还没有 TA，先在通讯录里添加一个吧"
        until(activity) { hint in it }
        PageDriver.act(activity, "", "你好")
        fun said(n: SemanticsNode): List<String> = n.config.getOrElseNullable(SemanticsProperties.ContentDescription) { null }.orEmpty() + n.children.flatMap { said(it) }
        PageDriver.nodes(activity).last { SemanticsActions.OnClick in it.config && "发送" in said(it) }.config[SemanticsActions.OnClick].action!!.invoke()
        // The send's own hint beside the screen's no-TA line, the text kept.
        val refused = until(activity) { it.lines().count { l -> l == hint } == 2 }
        assertTrue(refused, "不能发送空消息" !in refused && "你好" in refused)
        runBlocking {
            StandIn.key(services.appPrefs, stub.base, "sk-chat")
            services.database.getCompanionDao().insert(StandIn.ta("小澄", "你是小澄。", stub.base))
        }
        until(activity) { "小澄" in it && hint !in it }
    }

    @Test
    fun aDraftLeftWhileAwayGivesWayToNewText() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val shown = mutableStateOf(true)
        activity.setContent {
            if (shown.value) ChatScreen.ChatScreenContent(0f, object : nd1 { override fun invoke() = Unit }, { Unit },
                object : ValueSupplier { override fun invoke() = Unit }, { Unit }, Composer.wrap(currentComposer), 0)
        }
        fun field() = PageDriver.nodes(activity).first { SemanticsActions.SetText in it.config }.config[SemanticsProperties.EditableText].text
        until(activity) { "还没有 TA" in it }
        PageDriver.act(activity, "", "你好")
        // Another tab and back: the chat's screen is made anew, its view model kept.
        shown.value = false
        PageDriver.settle()
        shown.value = true
        until(activity) { field() == "你好" }
        PageDriver.act(activity, "", "再来")
        PageDriver.settle()
        assertEquals("再来", field())
    }

    @Test
    fun pickedPictureIsTheTopRowsAvatar() {
        val services = ApplicationProvider.getApplicationContext<CleosApp>().services
        // A picture as 资料与性格's 用这张 stores it, the TA's avatar in place of an emoji.
        val picture = services.repository.saveBitmapToFile(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), "avatar-")
        runBlocking {
            services.database.getCompanionDao().insert(CompanionEntity(0L, "小澄", "你是小澄。", stub.base, "m1", picture, null, null, 1L, null,
                false, false, 0, false, 0, false, 0, 0, false, false, "", "", null))
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            ChatScreen.ChatScreenContent(0f, object : nd1 { override fun invoke() = Unit }, { Unit }, object : ValueSupplier { override fun invoke() = Unit }, { Unit },
                Composer.wrap(currentComposer), 0)
        }
        val shown = until(activity) { "小澄" in it }
        // The top row's avatar is the picture (an image named by the name's first letter), not the letter drawn as text.
        assertTrue(shown, PageDriver.nodes(activity).any {
            it.config.getOrElseNullable(SemanticsProperties.Role) { null } == Role.Image &&
                it.config.getOrElseNullable(SemanticsProperties.ContentDescription) { null } == listOf("小")
        })
    }
}
