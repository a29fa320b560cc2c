package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.ixlavio.cleos.CleosApp

/**
 * The main screen (BackNavigationAction 10): the tab shown (TabContentLambda) under the glass tab
 * bar (GlassTabBarKt.GlassTabBar) with its four tabs, 聊天, 通讯录, 发现 and 我. Its callbacks open the
 * NavHost's pages: 设置, a TA's persona page, the letters, a diary entry, a memory, and two more.
 */
object MainScreen {
    /** Room the tab pages keep free at the bottom for the bar. */
    private const val BAR_INSET = 88f

    private val tabs: List<TabEntry> by lazy {
        listOf(
            tab("聊天", shape("Chat") { moveTo(12f, 3f); arcToRelative(9f, 9f, 0f, true, true, 0f, 18f); arcToRelative(9f, 9f, 0f, true, true, 0f, -18f) }),
            tab("通讯录", shape("Contacts") { moveTo(4f, 4f); lineTo(20f, 4f); lineTo(20f, 20f); lineTo(4f, 20f) }),
            tab("发现", shape("Discover") { moveTo(12f, 3f); lineTo(21f, 20f); lineTo(3f, 20f) }),
            tab("我", shape("Me") { moveTo(12f, 2f); lineTo(22f, 12f); lineTo(12f, 22f); lineTo(2f, 12f) }),
        )
    }

    /** A tab whose icon keeps its shape when selected (the bar colours the selected one). */
    private fun tab(title: String, icon: ImageVector) = TabEntry(title, icon, icon)

    /** One solid placeholder shape a tab (the first commit holds no art for them). */
    private fun shape(name: String, outline: PathBuilder.() -> Unit): ImageVector =
        ImageVector.Builder("Tab.$name", 24.dp, 24.dp, 24f, 24f)
            .path(fill = SolidColor(Color.Black)) { outline(); close() }
            .build()

    @JvmStatic
    @Composable
    fun Content(
        openSettings: ValueSupplier, openPersona: SuspendFunction1, openLetters: ValueSupplier,
        openDiary: BinaryFunction, openMemory: SuspendFunction1, openAbout: ValueSupplier, openHelp: ValueSupplier,
    ) {
        val services = (LocalContext.current.applicationContext as CleosApp).services
        // Both outlive a visit to another page of the NavHost (saved with the main screen's entry).
        val model = rememberSaveable(saver = ScreenModel.Saver) { ScreenModel() }
        // The page a tab shows inside itself ("groups" in 通讯录, "favorites" ... in 发现; "" its list).
        val route = rememberSaveable(saver = Saver<StateRef<String>, String>({ it.value }, { StateFactory.mutableState(it) })) {
            StateFactory.mutableState("")
        }
        // Whether the list tab's start task runs (SwitchedTask 15 keeps it from starting twice).
        val starting = remember { StateFactory.mutableState(false) }
        val scope = rememberCoroutineScope()
        // The back key on a page a tab shows inside itself goes back to the tab's list, as its 返回 does.
        BackHandler(route.value != "") { route.value = "" }
        val openDiaryEntry = remember(openDiary) {
            object : TwoArgFunction {
                override fun invoke(p1: Any?, p2: Any?): Any? = openDiary.apply(p1, p2)
            }
        }
        val onSelect = remember(model) {
            object : UnaryFunction {
                override fun invoke(p1: Any?): Any? {
                    // Another tab opens on its list.
                    route.value = ""
                    model.tab.intValue = p1 as Int
                    return Unit
                }
            }
        }
        // The tab pages take the callbacks under their own function names.
        val action = remember(openSettings) { object : nd1 { override fun invoke(): Any? = openSettings.invoke() } }
        val select = remember(openMemory) { object : OneArgFunction { override fun invoke(p1: Any?): Any? = openMemory.invoke(p1) } }
        val open = remember(openPersona) { object : OneArgFunction { override fun invoke(p1: Any?): Any? = openPersona.invoke(p1) } }
        Box(Modifier.fillMaxSize()) {
            TabContentLambda(
                model.tab.intValue, BAR_INSET, action, select, openLetters, open, route, scope,
                services, model, openDiaryEntry, openAbout, openHelp, starting,
            ).invoke(Composer.wrap(currentComposer), 0)
            GlassTabBarKt.GlassTabBar(
                tabs, model.tab.intValue, onSelect, null,
                ModifierRef.of(Modifier.align(Alignment.BottomCenter).navigationBarsPadding().padding(16.dp)),
                Composer.wrap(currentComposer), 0,
            )
        }
    }
}
