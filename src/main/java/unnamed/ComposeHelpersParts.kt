package unnamed

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.Flow

// The pieces of ComposeHelpers (设置's menu and its rows) that no file holds, written from its lines.

/** Calls a composable with the code's composer (as the Java callers pass it). */
@Suppress("UNCHECKED_CAST")
private fun <T> composedWith(composer: Any?, block: @Composable () -> T): T =
    (block as Any as Function2<androidx.compose.runtime.Composer, Int, T>).invoke(composer as androidx.compose.runtime.Composer, 0)

/** A click on a flag: kind 8 shows or hides expandableSection's body, kind 9 closes the TA sheet, 21/22 open/close the call's hang-up dialog. */
class StateLambda(private val state: MutableState<Boolean>, private val kind: Int) : ValueSupplier {
    override fun invoke(): Any {
        // 21: back on the call screen opens its hang-up dialog.
        state.value = if (kind == 8) !state.value else kind == 21
        return Unit
    }
}

/** Modifier.animateContentSize(spec): expandableSection's card grows and shrinks with its body. */
@Suppress("UNCHECKED_CAST")
class SpecLambda(spec: AnimationSpec3<*>) :
    ModifierRef(Modifier.animateContentSize(spec as FiniteAnimationSpec<IntSize>)) {
    companion object {
        /** An IntSize from its packed value (the spring's visibility threshold, IntSize(1, 1)). */
        @JvmStatic
        fun intSize(packed: Long): Any = IntSize((packed shr 32).toInt(), packed.toInt())
    }
}

/** Placeholder icons of the settings rows, one solid shape each. */
object SectionIcons {
    private var expand: ImageVector? = null

    /** expandableSection's 展开说明 mark: a downward triangle. */
    @JvmStatic
    fun expand(): ImageVector = expand ?: placeholder("SectionExpand") {
        moveTo(6f, 9f)
        lineTo(18f, 9f)
        lineTo(12f, 16f)
        close()
    }.also { expand = it }
}

/** The TA sheet's button (kind 20): 取消 closes it. */
class ColumnLambda(private val kind: Int, private val onDismiss: ValueSupplier) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = composedWith(composer) {
        TextButton({ onDismiss.invoke() }) { Text("取消") }
    }
}

/** The TA sheet's title. */
@JvmField
val sheetTitle: @Composable () -> Unit = { Text("换一个") }

/**
 * The TA sheet's list (itemSheet's text): a row for each TA (TileItemContent: its avatar and name, the
 * current one in bold), a tap handing the TA to onSelect.
 */
@Suppress("UNCHECKED_CAST")
class ItemsLambda(private val items: List<*>, private val onSelect: SuspendFunction1, private val selectedId: Long) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = composedWith(composer) {
        val row = ComposableLambdaHolder.remember(802480018, TileItemContent(items, onSelect, selectedId), currentComposer)
        LazyColumn(Modifier.heightIn(max = 360.dp)) {
            items(items.size) { index -> row.invoke(this, index, currentComposer, 0) }
        }
    }
}

/** A flow that settingsScreen collects (`viewModel.settings.flow`: whether the chat model's key is saved). */
class SettingsFlowHolder(@JvmField val flow: Flow<*>)

/**
 * 设置's 所有 TA 共用 card: the first commit's name here for SettingsPageContent's variant 11 (renderSettingsSummary:
 * 能做的事, TA 的声音 and 外部服务, each opening its page through navigate with the option's name), which it draws.
 */
class SharedSettingsContent(
    private val navigate: SuspendFunction1, private val viewModel: ChatSettingsViewModel, private val persona: ChatPersona,
    private val settings: State<*>, private val services: State<*>,
) : ComposableLambda {
    private val open = object : yd1 { override fun invoke(p1: Any?): Any? = navigate.invoke(p1) }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        SettingsPageContent(open, settings, viewModel, services, persona, 11).d(scope, composer, changed)
}

/** Placeholder icons of the shared card's rows, one solid shape each. */
object SharedIcons {
    private val icons = HashMap<String, ImageVector>()

    private fun icon(name: String, block: androidx.compose.ui.graphics.vector.PathBuilder.() -> Unit): ImageVector =
        icons.getOrPut(name) { placeholder(name, block) }

    /** 能做的事: a diamond. */
    @JvmStatic
    fun abilities() = icon("Abilities") { moveTo(12f, 3f); lineTo(21f, 12f); lineTo(12f, 21f); lineTo(3f, 12f); close() }

    /** TA 的声音: a triangle pointing right. */
    @JvmStatic
    fun voice() = icon("Voice") { moveTo(6f, 4f); lineTo(20f, 12f); lineTo(6f, 20f); close() }

    /** 外部服务: a wide bar. */
    @JvmStatic
    fun services() = icon("Services") { moveTo(3f, 8f); lineTo(21f, 8f); lineTo(21f, 16f); lineTo(3f, 16f); close() }
}
