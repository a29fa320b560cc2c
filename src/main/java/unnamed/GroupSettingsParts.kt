package unnamed

import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DatePickerFormatter
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.Composer as RealComposer

/*
 * The pieces ChatSettingsContent2 names and no other file holds, each written from its one use there:
 * 群设置's form (case 4: its labels, handlers and cells), the top bar's background (case 3), the dialog
 * surface (case 0), the contact list's comment handler (case 5) and the date picker's values (cases 1, 2).
 */

/** A composable block of (composer, changed), or of a row's (scope, composer, changed), that shows body with the real composer. */
abstract class GroupFormBlock : Function2<RealComposer, Int, Unit>, Function3<Any?, RealComposer, Int, Unit> {
    abstract val body: @Composable () -> Unit

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: RealComposer, changed: Int) =
        (body as Function2<RealComposer, Int, Unit>).invoke(BubbleStudio.real(composer), 0)

    override fun invoke(scope: Any?, composer: RealComposer, changed: Int) = invoke(composer, changed)
}

/** A field's label: its words. */
class FormLabel(private val words: String) : GroupFormBlock() {
    override val body: @Composable () -> Unit = { Text(words) }
}

/** Case 4's text fields: writes what is typed to the state. */
class ValueUpdater(private val state: MutableState<Any?>, private val kind: Int) : Callback1 {
    override fun invoke(p1: Any?): Any? {
        state.value = p1
        return Unit
    }
}

/** The cross-chat row: flips the switch's state. */
class BooleanToggler(private val state: MutableState<Any?>, private val kind: Int) : Callback0 {
    override fun invoke(): Any? {
        state.value = state.value != true
        return Unit
    }
}

/** 群头像's button: picks its emoji. */
class EmojiSelectHandler(private val emoji: String, private val state: MutableState<Any?>, private val kind: Int) : Callback0 {
    override fun invoke(): Any? {
        state.value = emoji
        return Unit
    }
}

/** 群头像's button face: the emoji, marked ✓ while it is the group's. */
class EmojiCell(private val emoji: String, private val state: MutableState<Any?>, private val kind: Int) : GroupFormBlock() {
    override val body: @Composable () -> Unit = { Text(if (state.value == emoji) "✓$emoji" else emoji) }
}

/** 发言方式's row: picks its mode. */
class ModeSelectHandler(private val mode: Int, private val counter: AttemptCounter) : Callback0 {
    override fun invoke(): Any? {
        counter.set(mode)
        return Unit
    }
}

/** 发言方式's box: ticking it picks its mode (one mode is always picked). */
class ModeRadioHandler(private val mode: Int, private val counter: AttemptCounter, private val kind: Int) : Callback1 {
    override fun invoke(p1: Any?): Any? {
        counter.set(mode)
        return Unit
    }
}

/** 禁言 NAME's row: mutes the member, or takes the mute back. */
class MuteToggleHandler(private val kind: Int, private val member: ContactItem, private val state: MutableState<Any?>, private val muted: Boolean) : Callback0 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        val ids = state.value as Set<Long>
        state.value = if (muted) ids - member.id else ids + member.id
        return Unit
    }
}

/** 禁言 NAME's box: ticked mutes the member. */
class MuteCheckHandler(private val member: ContactItem, private val state: MutableState<Any?>, private val kind: Int) : Callback1 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        val ids = state.value as Set<Long>
        state.value = if (p1 == true) ids + member.id else ids - member.id
        return Unit
    }
}

/** A member's voice ID field: keeps what is typed under the member's id. */
class VoiceIdUpdater(private val kind: Int, private val voiceIds: SnapshotMap, private val member: ContactItem) : Callback1 {
    override fun invoke(p1: Any?): Any? {
        voiceIds[member.id] = p1
        return Unit
    }
}

/** A member's voice ID field's label (the words under it name the 额外音色 ID). */
class MemberLabel(private val kind: Int, private val member: ContactItem) : GroupFormBlock() {
    override val body: @Composable () -> Unit = { Text(member.name + " 的额外音色 ID") }
}

/** Compose's snapshot map (mutableStateMapOf) under the code's name. */
class SnapshotMap : MutableMap<Any?, Any?> by mutableStateMapOf()

/** A background's paint: a solid colour (ARGB). */
class BackgroundPaint(@JvmField val color: Long)

/** Case 0's surface: while visible, a dialog with content on a surface; a tap outside dismisses it. */
object SurfaceComposable {
    @JvmStatic
    fun show(visible: Boolean, onDismiss: Callback0, modifier: Any?, color: Long, shape: Any?, border: Any?, properties: Any?,
             contentColor: Long, elevation: Float, content: Any, composer: RealComposer, changed: Int) {
        val body: @Composable () -> Unit = {
            if (visible) Dialog({ onDismiss.invoke() }) {
                Surface { Composer.call(content, currentComposer, 0) }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<RealComposer, Int, Unit>).invoke(BubbleStudio.real(composer), 0)
    }
}

/**
 * Case 0's dialog body over the chat's callbacks, an action and five states. Nothing makes case 0 and no
 * label or call tells what its body shows, so it shows nothing.
 */
class DialogContent(
    private val callbacks: ChatCallbacks, private val action: Callback0, private val settings: FeatureSettings<*>,
    private val pending: MutableValue<*>, private val visible: MutableValue<*>, private val input: MutableValue<*>,
    private val option: MutableValue<*>, private val selection: MutableValue<*>, private val kind: Int,
) : GroupFormBlock() {
    override val body: @Composable () -> Unit = {}
}

/**
 * Case 5's contact button: asks that TA's own model for a comment on the post (只在你点击角色后调用其真实模型),
 * saves it under the post and shows it (a TA with no key or reply leaves it as it was); the buttons wait while it runs.
 */
class ContactCommentHandler(
    private val app: AppComponent, private val post: MomentPost, private val companion: CompanionEntity,
    private val selection: MutableValue<Any?>, private val scope: CoroutineScope, private val busy: MutableValue<Any?>,
    private val output: MutableValue<Any?>,
) : Callback0 {
    override fun invoke(): Any? {
        selection.value = companion.id
        busy.value = true
        scope.launch {
            try {
                val autonomy = MomentsAutonomy(app.database, app.sessionManager, app.appPrefs, app.requestRouter)
                autonomy.commentOn(companion, post)?.let { output.value = it }
            } finally {
                busy.value = false
            }
        }
        return Unit
    }
}

/** The date picker's values under the code's names (cases 1 and 2 hand them to material3). */
class TextSpanInfo(@JvmField val yearRange: IntRange)
class UserModel(@JvmField val formatter: DatePickerFormatter)
class ModelSelector(@JvmField val selectableDates: SelectableDates)
class ViewModelState(@JvmField val colors: DatePickerColors)
class FocusHandle(@JvmField val requester: FocusRequester)
class ChatSettings2(@JvmField val shape: Shape)
class ChatRepository3(@JvmField val properties: DialogProperties)

/** Case 2: material3's DatePickerDialog with the given buttons, shape, colours, properties and content. */
object ActionRow {
    @JvmStatic
    fun content(onDismiss: Callback0, confirmButton: ComposableCache, modifier: Modifier3, dismissButton: Callback2,
                shape: ChatSettings2, colors: ViewModelState, properties: ChatRepository3, content: ComposableCache,
                composer: RealComposer, changed: Int) {
        val body: @Composable () -> Unit = {
            DatePickerDialog(
                onDismissRequest = { onDismiss.invoke() },
                confirmButton = { Composer.call(confirmButton, currentComposer, 0) },
                modifier = modifier as Modifier,
                dismissButton = { Composer.call(dismissButton, currentComposer, 0) },
                shape = shape.shape,
                tonalElevation = DatePickerDefaults.TonalElevation,
                colors = colors.colors,
                properties = properties.properties,
            ) { Composer.call(content, this, currentComposer, 0) }
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<RealComposer, Int, Unit>).invoke(BubbleStudio.real(composer), 0)
    }
}
