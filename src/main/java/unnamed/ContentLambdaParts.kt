package unnamed

import android.content.Context
import android.content.Intent
import android.media.session.MediaController
import android.net.Uri
import android.provider.Settings
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.automirrored.rounded.KeyboardArrowRight
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.PrimaryTabRow
import androidx.compose.material3.Slider
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/*
 * The app's names that ComposeContentLambda's kinds use and no file holds, each written from its
 * calls there (the kind named in each comment). Rows and buttons are the plainest form the written
 * pages use (ToggleRow's buttons, material3's icon buttons, tab row and slider).
 */

/** The settings pages' view model as ComposeContentLambda casts it (ChatSettingsViewModel implements it). */
interface ScreenViewModel

/** A tab row's selection (kind 10): the selected tab's index. */
class TabState(initial: Int = 0) {
    private val index = mutableIntStateOf(initial)
    var selectedIndex: Int
        get() = index.intValue
        set(value) {
            index.intValue = value
        }
}

/** Kind 10's onSelect (kind 16 of its merged class): the tapped tab becomes the selected one, in the tab state and the selection. */
class SelectTabAction(@JvmField val kind: Int, @JvmField val selection: MutableState<Any?>, @JvmField val tabs: TabState) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? {
        tabs.selectedIndex = index as Int
        selection.value = index
        return Unit
    }
}

/** A row of tabs (kind 10), one per item, labelled by the item's text; a tap hands its index to onSelect. */
object TabRows {
    @JvmStatic
    @Composable
    fun tabRow(items: List<*>, selected: Int, onSelect: Function1<Any?, Any?>, backdrop: ChatPermission, modifier: Modifier) {
        PrimaryTabRow(selectedTabIndex = selected, modifier = modifier) {
            items.forEachIndexed { index, item ->
                Tab(selected = index == selected, onClick = { onSelect.invoke(index) }, text = { Text(item.toString()) })
            }
        }
    }
}

/**
 * A settings page's 返回 (kind 11; kind 0 of its merged class): from an option's page it goes back to
 * the settings menu (the option state cleared), from the menu it runs back.
 */
class NavigateBackAction(
    @JvmField val viewModel: ScreenViewModel,
    @JvmField val onBack: Function0<*>,
    @JvmField val option: MutableState<Any?>,
    @JvmField val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        if (option.value != null) option.value = null else onBack.invoke()
        return Unit
    }
}

/** A top bar's icon button (kinds 4, 6, 8, 11): the icon, described by its label. */
object ButtonRow {
    @JvmStatic
    @Composable
    fun show(
        icon: ImageVector, label: String, onClick: Function0<*>, backdrop: ChatPermission, modifier: Modifier? = null,
        tint: Any? = null, selected: Boolean = false, color: Long = 0L, size: Float = 0f,
    ) {
        IconButton(onClick = { onClick.invoke() }, modifier = modifier ?: Modifier) { Icon(icon, contentDescription = label) }
    }

    /** 字号's preview (ComposeScreenContent 1, ComposeRenderer 0 its text): the content on the buttons' container colour, in the shape, padded. */
    @JvmStatic
    @Composable
    fun button(
        modifier: Modifier? = null, onClick: Function0<*>? = null, colors: androidx.compose.material3.ButtonColors,
        shape: androidx.compose.ui.graphics.Shape, padding: androidx.compose.foundation.layout.PaddingValues, content: Any,
    ) {
        val click = if (onClick != null) Modifier.clickable { onClick.invoke() } else Modifier
        androidx.compose.foundation.layout.Box(
            (modifier ?: Modifier).background(colors.containerColor, shape).then(click).padding(padding),
        ) {
            (content as ComposableLambda).invoke(this, androidx.compose.runtime.currentComposer, 0)
        }
    }

    /** Card.show under this name (VoiceCallPanels.showCallStatus's call row: the palette's container colour, the shape, padded). */
    @JvmStatic
    @Composable
    fun render(modifier: Modifier, unused: Any? = null, color: Long, shape: androidx.compose.ui.graphics.Shape,
               padding: androidx.compose.foundation.layout.PaddingValues, content: @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit) =
        Card.show(modifier, unused, color, shape, padding, content)
}

/** One voice of a speech engine to pick (kind 12): its id and the label shown. */
class OptionItem(@JvmField val id: String, @JvmField val label: String)

/** Kind 12's pick (kind 5 of its merged class): the option becomes the engine's voice, as TA 的声音's 音色 field saves it. */
class SelectOptionAction(
    @JvmField val viewModel: ScreenViewModel,
    @JvmField val engine: ApiProvider,
    @JvmField val option: OptionItem,
    @JvmField val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        val voice = option.id
        (viewModel as ChatSettingsViewModel).editSettings {
            when (engine) {
                ApiProvider.ElevenLabs -> it.copy(elevenVoice = voice)
                ApiProvider.Custom -> it.copy(speechVoice = voice)
                else -> it.copy(speechVoices = it.speechVoices + (engine.id to voice))
            }
        }
        return Unit
    }
}

/**
 * The permission rows' actions (kind 13): 4 播放状态权限 opens the notification-access settings (the
 * playing song is read from the media sessions ReplyKeeper's access hands over), 5 and 6 the QQ 音乐 and
 * 酷狗音乐 点歌 rows the accessibility settings, 7 应用信息 the app's details page.
 */
class ContextAction(@JvmField val scope: Any?, @JvmField val context: Context, @JvmField val kind: Int) : () -> Any? {
    constructor(context: Context, kind: Int) : this(null, context, kind)

    override fun invoke(): Any? {
        val intent = when (kind) {
            4 -> Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
            5, 6 -> Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)
            else -> Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        }
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        return Unit
    }
}

/** 外部服务's row tap (kind 14; kind 9 of its merged class): the service's id goes to onEdit, which opens its form. */
class EditServiceAction(@JvmField val kind: Int, @JvmField val onEdit: Function1<Any?, Any?>, @JvmField val service: McpServer) : () -> Any? {
    override fun invoke(): Any? {
        onEdit.invoke(service.id)
        return Unit
    }
}

/** 外部服务's 删除 (kind 14; kind 13): the service leaves the saved list, as McpEditPage's 删除 does. */
class RemoveServiceAction(@JvmField val kind: Int, @JvmField val viewModel: ScreenViewModel, @JvmField val service: McpServer) : (Any?) -> Any? {
    override fun invoke(ignored: Any?): Any? {
        val model = viewModel as ChatSettingsViewModel
        model.viewModelScope.launch { model.appContainer.mcpServers.updateServers { servers -> servers.filter { it.id != service.id } } }
        return Unit
    }
}

/** 添加一个服务 (kind 14; kind 26): an empty id goes to onEdit, which opens a new service's form (as ToolsSettingsPages). */
class AddServiceAction(@JvmField val onEdit: Function1<Any?, Any?>, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        onEdit.invoke("")
        return Unit
    }
}

/** The settings sections' rows (kinds 12-14, 16). */
object SettingsRows {
    /** A row's button (ToggleRow.button: the selected one filled). */
    @JvmStatic
    @Composable
    fun optionRow(label: String, selected: Boolean, enabled: Boolean = true, onClick: () -> Unit) = ToggleRow.button(label, selected, enabled, onClick)

    /** A service: its name and address (a tap runs onClick) and 删除 (onRemove gets the service). */
    @JvmStatic
    @Composable
    fun serviceRow(service: McpServer, onClick: Function0<*>, onRemove: Function1<Any?, Any?>) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f).clickable { onClick.invoke() }) {
                Text(service.name.ifBlank { "外部服务" })
                Text(service.url + if (service.enabled) "" else "（关着）", fontSize = 12.sp)
            }
            TextButton(onClick = { onRemove.invoke(service) }) { Text("删除") }
        }
    }
}

/** The player card's two commands (kind 15): 0 and 1 hand the media session's controller to their action and close the menu. */
class PlaybackAction(
    @JvmField val action: Function1<Any?, Any?>,
    @JvmField val controller: MediaController?,
    @JvmField val menu: MutableState<Any?>,
    @JvmField val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        action.invoke(controller)
        menu.value = false
        return Unit
    }
}

/** 换头像/换一张 (kind 16; kind 6 of its merged class): the system picker for a picture, as the TA's page opens it. */
class LauncherLambda(@JvmField val launcher: jc2, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        launcher.I("image/*")
        return Unit
    }
}

/** 用回默认 (kind 16; kind 18): the TA's picture and emoji are cleared, so its default avatar shows. */
class ViewModelLambda(@JvmField val viewModel: ScreenViewModel, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        val model = viewModel as ChatSettingsViewModel
        val id = model.progressClock.longValue
        model.viewModelScope.launch {
            // 8388511 clears bits 32 and 64 only: avatar and avatarEmoji come from the arguments (null).
            model.appContainer.momentsRepository.scheduleDelayed(id, { c: CompanionEntity ->
                CompanionEntity.copy(c, 0L, null, null, null, null, null, null, null, null, false, false, 0, false, 0, false, 0, 0, false, false, null, null, null, 8388511)
            })
        }
        return Unit
    }
}

/** The diary entry's 改日期 and 删除 (kind 4; kinds 18 and 19): each opens its dialog (its state set). */
class ImageCheckAction(@JvmField val state: MutableState<Any?>, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        state.value = true
        return Unit
    }
}

/** A letter's 删除 (kind 8; kind 20 of its merged class): opens the delete dialog. */
class ValueSource(@JvmField val state: MutableState<Any?>, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        state.value = true
        return Unit
    }
}

/** A letter's 寄出 (kind 8): opens the send dialog (its state set); the letter is sent from there. */
class LetterSendAction(@JvmField val viewModel: AudioRecordViewModel, @JvmField val state: MutableState<Any?>) : () -> Any? {
    override fun invoke(): Any? {
        state.value = true
        return Unit
    }
}

/** 返回发现 (kind 6; kind 0 of its merged class): the page's two states are closed (null), then back runs. */
class AvatarLambda(
    @JvmField val onBack: Function0<*>,
    @JvmField val first: MutableState<Any?>,
    @JvmField val second: MutableState<Any?>,
    @JvmField val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        first.value = null
        second.value = null
        onBack.invoke()
        return Unit
    }
}

/** A text style as the placeholders of kinds 5 and 9 read it: [copy] gives the real TextStyle in another colour. */
class TextStyleSpec(@JvmField val real: TextStyle) {
    companion object {
        /** TextStyle.copy with the mask of the kept arguments: bit 0 clear keeps the colour given, the others are the style's. */
        @JvmStatic
        fun copy(spec: TextStyleSpec, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, letterSpacing: Long, lineHeight: Long, textAlign: Any?, mask: Int): TextStyle =
            if (mask and 1 != 0) spec.real else spec.real.copy(color = Color(color.toULong()))
    }
}

/** The bubble lab's slider row (kind 1): the label, the value with its unit, and a slider that saves when let go. */
object SliderRows {
    @JvmStatic
    @Composable
    fun sliderRow(label: String, value: Float, range: ClosedFloatingPointRange<Float>, onChange: Function1<Any?, Any?>, onDone: Function0<*>, unit: String?) {
        Text("$label ${"%.2f".format(value).trimEnd('0').trimEnd('.')}${unit.orEmpty()}", Modifier.padding(horizontal = 16.dp), fontSize = 12.sp)
        Slider(value, { onChange.invoke(it) }, Modifier.fillMaxWidth().padding(horizontal = 16.dp).semantics { contentDescription = label },
            valueRange = range, onValueChangeFinished = { onDone.invoke() })
    }
}

/** The icons ComposeContentLambda's kinds ask for under other classes' names (ListUtils2, NoOpLambda, MapPickerUtils, PlayerUiUtils). */
object ContentIcons {
    @JvmStatic
    fun arrowBack(): ImageVector = Icons.AutoMirrored.Rounded.ArrowBack

    @JvmStatic
    fun delete(): ImageVector = Icons.Rounded.Delete

    @JvmStatic
    fun chevronRight(): ImageVector = Icons.AutoMirrored.Rounded.KeyboardArrowRight

    /** The tool-permission card's icon (material's Extension is not in the core icons), a placeholder: a square with a tab. */
    private val extension by lazy {
        placeholder("Rounded.Extension") {
            moveTo(4f, 8f); lineTo(10f, 8f); lineTo(10f, 4f); lineTo(14f, 4f); lineTo(14f, 8f); lineTo(20f, 8f)
            lineTo(20f, 20f); lineTo(4f, 20f); close()
        }
    }

    @JvmStatic
    fun extension(): ImageVector = extension
}
