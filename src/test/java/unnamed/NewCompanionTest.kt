package unnamed

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import com.ixlavio.cleos.CleosApp
import java.time.Duration
import org.robolectric.Robolectric
import androidx.test.core.app.ApplicationProvider
import com.ixlavio.cleos.data.db.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * 添加一个 TA through the companions store: a blank name is refused; a TA comes with its first
 * conversation. 资料与性格, 设置's TA card and 模型 as a user works them.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NewCompanionTest {
    @Test
    fun aTaNeedsAName() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val db = LazyItemSource.createDatabaseBuilder(app, AppDatabase::class.java, "cleos.db").build() as AppDatabase
        try {
            val store = DelayScheduler(db, BackupPreferencesRestorer(app), EncryptedBackupRestorer(app), AppRepository(app))
            runBlocking {
                assertNull(store.create(" \n"))
                val id = store.create(" 小澄 ")!!
                assertEquals("小澄", (db.getCompanionDao().findById(id) as CompanionEntity).name)
                @Suppress("UNCHECKED_CAST")
                val conversations = CursorUtils.performSuspending(db, true, false) { CompanionDbTask(12, id).invoke(it) } as List<ConversationEntity>
                assertEquals(listOf("新对话"), conversations.map { it.title })
                assertFalse(conversations.single().isGroup)
            }
        } finally {
            db.close()
        }
    }

    private fun roots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodes(activity: ComponentActivity): List<SemanticsNode> {
        val all = ArrayList<SemanticsNode>()
        fun walk(n: SemanticsNode) { all.add(n); n.children.forEach { walk(it) } }
        // Every window: the dialogs' too.
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
        views.toList().filter { it.isAttachedToWindow }.flatMap { roots(it) }.forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return all
    }

    private fun texts(n: SemanticsNode): List<String> =
        n.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().map { it.text } +
            listOfNotNull(n.config.getOrElseNullable(SemanticsProperties.EditableText) { null }?.text)

    private fun subtree(n: SemanticsNode): List<String> = texts(n) + n.children.flatMap { subtree(it) }

    private fun screen(activity: ComponentActivity) = nodes(activity).flatMap { texts(it) }.joinToString("\n")

    private fun settle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(30) }

    private fun tap(activity: ComponentActivity, text: String) {
        nodes(activity).first { SemanticsActions.OnClick in it.config && subtree(it) == listOf(text) }.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    private fun type(activity: ComponentActivity, label: String, text: String) {
        nodes(activity).first { SemanticsActions.SetText in it.config && subtree(it).any { label in it } }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        settle()
    }

    private fun <T> until(what: () -> T, done: (T) -> Boolean): T {
        val end = System.currentTimeMillis() + 20_000  // a loaded machine
        while (true) {
            val value = what()
            if (done(value)) return value
            assertTrue("timed out at $value", System.currentTimeMillis() < end)
            settle()
        }
    }

    /** Two TAs get a persona and an avatar on 资料与性格 (a blank name is not kept); 换一个 on 设置's TA card switches. */
    @Test
    fun twoTasGetAPersonaAndTheCardSwitchesBetweenThem() {
        val services = ApplicationProvider.getApplicationContext<CleosApp>().services
        val store = services.momentsRepository
        // The settings store outlives a test here: the card starts on 阿澄, made the current TA.
        val first = runBlocking { store.create("阿澄")!!.also { services.preferences.setCurrentCompanionId(it) } }
        val second = runBlocking { store.create("小北")!! }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        for ((id, persona) in listOf(first to "温柔，爱看海", second to "话少，爱猫")) {
            activity.setContent { PersonaPage(id, object : ValueSupplier { override fun getValue2(): Any? = null }) }
            // The page shows once this TA is read (the same composition held the first TA's page), its persona field
            // (with its counter) once the persona is read.
            until({ screen(activity) }) { it.contains((if (id == first) "阿澄" else "小北") + "的性格") && it.contains(" / 30000 字，自动保存") }
            settle()
            // The persona's field (ContextLimitNotice's, no label), not the name's.
            nodes(activity).first { SemanticsActions.SetText in it.config && subtree(it).none { t -> "TA 的名字" in t } }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(persona))
            settle()
            until({ screen(activity) }) { it.contains(persona.length.toString() + " / 30000 字，自动保存") }
            tap(activity, "🐱")
            type(activity, "TA 的名字", " ")
            assertTrue(screen(activity), screen(activity).contains("TA 的名字不能为空"))
            val saved = until({ runBlocking { store.getCharacter(id)!! } }) { it.persona == persona && it.avatarEmoji == "🐱" }
            assertEquals(if (id == first) "阿澄" else "小北", saved.name)
        }
        val none = object : ValueSupplier { override fun getValue2(): Any? = null }
        val open = object : SuspendFunction1 { override fun invoke(p1: Any?): Any? = null }
        activity.setContent { ToggleRow.Screen(null, none, none, none, open, open) }
        settle()
        until({ screen(activity) }) { it.contains("阿澄") }
        tap(activity, "换一个")
        // The sheet's row holds the TA's avatar and name.
        nodes(activity).first { SemanticsActions.OnClick in it.config && "小北" in subtree(it) }.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        until({ runBlocking { services.preferences.currentCompanionId() } }) { it == second }
        until({ screen(activity) }) { it.contains("小北") && !it.contains("阿澄") }
    }

    /** An emoji picked on 资料与性格 takes the place of the TA's picture there at once. */
    @Test
    fun anEmojiReplacesThePictureOnThePage() {
        val services = ApplicationProvider.getApplicationContext<CleosApp>().services
        val id = runBlocking { services.momentsRepository.create("阿澄")!! }
        runBlocking {
            val stored = services.repository.saveBitmap(android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888), "avatar-")
            MediaRepository(services.database, services.repository, services.momentsRepository).saveAvatar(id, stored)
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { PersonaPage(id, object : ValueSupplier { override fun getValue2(): Any? = null }) }
        until({ screen(activity) }) { it.contains("换一张") }
        tap(activity, "🐱")
        until({ screen(activity) }) { it.contains("换头像") && !it.contains("换一张") }
    }

    /** 通讯录's pick (TabPairLambda 2): the picked TA becomes the current one (设置 edits it), tab 0 shows its own conversation. */
    @Test
    fun pickingAContactMakesItTheCurrentTa() {
        val services = ApplicationProvider.getApplicationContext<CleosApp>().services
        val (first, second) = runBlocking { listOf("阿澄", "小北").map { services.momentsRepository.create(it)!! } }
        runBlocking { services.preferences.setCurrentCompanionId(first) }
        val model = ScreenModel().apply { tab.intValue = 1 }
        TabPairLambda(services.scope, services, StateFactory.mutableState(""), model, 2).invoke(second)
        until({ runBlocking { services.preferences.currentCompanionId() } }) { it == second }
        @Suppress("UNCHECKED_CAST")
        val own = runBlocking { services.database.getConversationDao().getByCompanion(second) as List<ConversationEntity> }.single().id
        // show() sets the conversation, then the tab, on the app's scope: wait for both.
        until({ model.conversationId.value to model.tab.intValue }) { it == own to 0 }
    }

    /** 通讯录's long press: 置顶 and 下移一位 reorder the TAs; 删除 AI 人设, confirmed, removes one with its conversations. */
    @Test
    fun contactsLongPressSortsAndDeletes() {
        val services = ApplicationProvider.getApplicationContext<CleosApp>().services
        val ids = runBlocking { listOf("阿澄", "小北", "小南").map { services.momentsRepository.create(it)!! } }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val none = object : ValueSupplier { override fun getValue2(): Any? = null }
        activity.setContent { MainTabs.Contacts(0f, object : OneArgFunction { override fun invoke(p1: Any?): Any? = null }, none, none) }
        fun names(done: (List<String>) -> Boolean) = until({ screen(activity).lines().filter { it in setOf("阿澄", "小北", "小南") } }, done)
        fun longTap(text: String) {
            nodes(activity).first { SemanticsActions.OnLongClick in it.config && subtree(it) == listOf(text) }.config[SemanticsActions.OnLongClick].action!!.invoke()
            settle()
        }
        names { it.size == 3 }
        longTap("小南")
        tap(activity, "置顶")
        names { it == listOf("小南", "阿澄", "小北") }
        longTap("阿澄")
        tap(activity, "下移一位")
        names { it == listOf("小南", "小北", "阿澄") }
        longTap("小北")
        tap(activity, "删除 AI 人设")
        tap(activity, "删除")
        names { it == listOf("小南", "阿澄") }
        assertNull(runBlocking { services.momentsRepository.getCharacter(ids[1]) })
        assertTrue(runBlocking { services.database.getConversationDao().getByCompanion(ids[1]) as List<*> }.isEmpty())
    }

    /** 模型: a TA pointed at the chat stand-in with its key; 测试并列出模型, a model picked from the list, 保存; then it chats. */
    @Test
    fun theModelPagePointsTheTaAtTheStandIn() {
        val stub = StandIn.chat("sk-chat", "m1", "m2")
        try {
            val base = stub.base
            val services = ApplicationProvider.getApplicationContext<CleosApp>().services
            val id = runBlocking { services.momentsRepository.create("阿澄")!!.also { services.preferences.setCurrentCompanionId(it) } }
            val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            activity.setContent { ModelPage(object : ValueSupplier { override fun getValue2(): Any? = null }) }
            settle()
            type(activity, "接口地址", base)
            type(activity, "API Key", "sk-chat")
            tap(activity, "测试并列出模型")
            until({ screen(activity) }) { it.contains("从列表里选") }
            tap(activity, "从列表里选")
            tap(activity, "m2")
            tap(activity, "保存")
            val saved = until({ runBlocking { services.momentsRepository.getCharacter(id)!! } }) { it.apiBaseUrl == base && it.apiModel == "m2" }
            until({ runBlocking { services.appPrefs.apiKeyFor(saved.apiBaseUrl) } }) { it == "sk-chat" }
            @Suppress("UNCHECKED_CAST")
            val conversation = runBlocking { services.database.getConversationDao().getByCompanion(id) as List<ConversationEntity> }.single().id
            runBlocking { services.momentsManager.send(conversation, "你好") }
            @Suppress("UNCHECKED_CAST")
            val reply = until({ runBlocking { services.database.getMessageDao().getByConversation(conversation) as List<ChatMessage> } }) { list ->
                list.any { it.role == "assistant" && it.content.isNotBlank() }
            }.last()
            assertTrue(reply.toString(), reply.error == null)
        } finally {
            stub.close()
        }
    }

    /**
     * The avatar crop: a pinch's zoom stays within 1 to 6, a drag stops where the picture's edge
     * meets the circle, and 用这张 cuts out the square under the circle as drawn.
     */
    @Test
    fun theAvatarCropCutsOutWhatTheCircleShows() {
        // 120 x 80: orange left half, blue right half, a white square in the middle.
        val bitmap = android.graphics.Bitmap.createBitmap(120, 80, android.graphics.Bitmap.Config.ARGB_8888)
        for (x in 0 until 120) for (y in 0 until 80) {
            bitmap.setPixel(x, y, if (x in 50 until 70 && y in 30 until 50) android.graphics.Color.WHITE else if (x < 60) 0xFFF08228.toInt() else 0xFF285AC8.toInt())
        }
        // A 720 x 1000 canvas with a 36 px margin: a 648 px circle; zoom 1 fits the picture's height to it.
        val canvas = ComposeFactories.mutableStateOf(SizeBox((720L shl 32) or 1000L))
        val zoom = TextLabel(1f)
        val panX = TextLabel(0f)
        val panY = TextLabel(0f)
        var cropped: android.graphics.Bitmap? = null
        val confirm = CropConfirmLambda(bitmap, { it: Any? -> cropped = it as android.graphics.Bitmap; Unit }, 36f, canvas, zoom, panX, panY)
        confirm.invoke()
        assertEquals(80, cropped!!.width)
        assertEquals(android.graphics.Color.WHITE, cropped!!.getPixel(40, 40))

        fun offset(x: Float, y: Float) = Request((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL))
        val gesture = BitmapPanTransform(bitmap, zoom, panX, panY, 36f, canvas)
        // Dragged far to the right at zoom 1: the picture's left edge stops at the circle's.
        gesture.invoke(offset(0f, 0f), offset(5000f, 30f), 1f, 0f)
        assertEquals(162f, panX.getValue(), 0.01f)
        assertEquals(0f, panY.getValue(), 0.01f)
        confirm.invoke()
        assertEquals(0xFFF08228.toInt(), cropped!!.getPixel(0, 40))
        assertEquals(0xFF285AC8.toInt(), cropped!!.getPixel(79, 10))
        assertEquals(0xFFF08228.toInt(), cropped!!.getPixel(59, 10))
        // A pinch of 10 stops at 6: a sixth of the side, the same pan now 3.3 px from the middle (the white square).
        gesture.invoke(offset(0f, 0f), offset(0f, 0f), 10f, 0f)
        assertEquals(6f, zoom.getValue(), 0.01f)
        confirm.invoke()
        assertEquals(13, cropped!!.width)
        assertEquals(android.graphics.Color.WHITE, cropped!!.getPixel(6, 6))
    }
}
