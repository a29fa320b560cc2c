package unnamed

import android.app.TimePickerDialog
import android.content.Context
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.Modifier

// The pieces of 说话方式's 自由找话题 body (ChatSettingsContent 0) and of its delete button (1), each known
// from its one use there.

@Suppress("UNCHECKED_CAST")
private fun compose(composer: Any?, changed: Any?, body: @Composable () -> Unit): Any? {
    (body as Any as Function2<androidx.compose.runtime.Composer, Int, Any?>).invoke(composer as androidx.compose.runtime.Composer, changed as Int)
    return Unit
}

/** 自由找话题's switch (kind 11) and 自由找话题免打扰's (12): the TA's flag changes and the TA is saved. */
class SettingsCallback(@JvmField val viewModel: ChatSettingsViewModel, @JvmField val kind: Int) : UnaryFunction {
    override fun invoke(p1: Any?): Any? {
        (if (kind == 11) viewModel.hasVoice else viewModel.hasMemory).value = p1 as Boolean
        viewModel.saveProfile { Unit }
        return Unit
    }
}

/** A switch row with its title, line and what it tells when opened: ComposeHelpers.expandableSection. */
object SettingsSwitch {
    @JvmStatic
    fun render(title: String, subtitle: String, body: String?, checked: Boolean, onToggle: UnaryFunction, composer: Composer, changed: Int) =
        ComposeHelpers.expandableSection(title, subtitle, body, checked, onToggle, composer, changed)
}

/** SettingsContent2's section [kind] (3: 自由找话题's frequency chips) under the name the page gives it. */
class SettingsContentLambda(@JvmField val viewModel: ChatSettingsViewModel, @JvmField val kind: Int) : ComposableLambda {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = SettingsContent2(viewModel, kind).invoke(p1, p2, p3)
}

/** A quiet-hours bound's button: the time dialog at [minutes]; the picked time is saved by TimeSetListener. */
class QuietTimeClick(
    @JvmField val context: Context, @JvmField val minutes: Int, @JvmField val viewModel: ChatSettingsViewModel, @JvmField val isStart: Boolean,
) : ValueSupplier {
    override fun invoke(): Any? {
        TimePickerDialog(context, TimeSetListener(viewModel, !isStart), minutes / 60, minutes % 60, true).show()
        return Unit
    }
}

/** The button's words: 开始 or 结束 and the time, 23:00. */
class QuietTimeLabel(@JvmField val isStart: Boolean, @JvmField val minutes: Int) : ComposableLambda {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = compose(p2, p3) {
        Text((if (isStart) "开始 " else "结束 ") + String.format("%02d:%02d", minutes / 60, minutes % 60))
    }
}

/** An icon for an icon button. */
class VectorIcon(@JvmField val real: ImageVector)

object AppIcons {
    @JvmStatic fun deleteIcon(): VectorIcon = VectorIcon(Icons.Rounded.Delete)
}

/** Sets a Boolean state (kind 11: true, as a button that opens what the state shows; kind 25: false, as a dialog's dismiss). */
class StateCallback(@JvmField val state: MutableState<Any?>, @JvmField val kind: Int) : ValueSupplier, BiCallback {
    override fun invoke(): Any? {
        state.value = kind != 25
        return Unit
    }

    /** Kind 17, the chat input's mention list: the member picked (id, name) joins the message's mentions (name → id). */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        state.value = (state.value as Map<*, *>? ?: emptyMap<Any?, Any?>()) + (p2 to p1)
        return Unit
    }
}

/** IconButton with an icon: its words for reading aloud, its tint (unspecified when 0). */
object IconButtonBridge {
    @JvmStatic
    fun iconButton(icon: VectorIcon, description: String?, onClick: ValueSupplier, modifier: Any?, composer: Any?, changed: Int, tint: Long) = compose(composer, changed) {
        IconButton({ onClick.invoke() }, (modifier as? Modifier) ?: Modifier) {
            Icon(icon.real, description, tint = if (tint == 0L) androidx.compose.material3.LocalContentColor.current else Color(tint.toULong()))
        }
    }
}
