package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/*
 * AppScreenContent's small pieces, written from its calls (no file holds them): the diary card's author label,
 * the service page's 删除, the filter chips' click, the todo row's check.
 */

/** A click that hands its value to a one-argument callback (AppScreenContent 5: a filter chip picks its filter). */
class InvokableAction(@JvmField val kind: Int, @JvmField val onSelect: SuspendFunction1, @JvmField val value: Any?) : ValueSupplier {
    override fun invoke(): Any? {
        onSelect.invoke(value)
        return Unit
    }
}

/** A click that sets its flag (AppScreenContent 6: 删除 opens the page's delete confirmation). */
class DeleteLambda(@JvmField val flag: MutableState<Any?>, @JvmField val kind: Int) : ValueSupplier {
    override fun invoke(): Any? {
        flag.value = true
        return Unit
    }
}

/** A small label with its icon (AppScreenContent 4: a diary card's 私密日记, 小秘密 or author). */
object roleSelector {
    @JvmStatic
    @Composable
    fun Icon(icon: ImageVector, text: String) {
        val colors = CallContext.LOCAL.real.current as CallContext
        val tint = Color(colors.mutedColor.toULong())
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, null, Modifier.size(12.dp), tint = tint)
            Spacer(Modifier.width(4.dp))
            Text(text, color = tint, fontSize = 12.sp)
        }
    }
}

/** A top bar's action (AppScreenContent 6: 删除), shown as the bars' text buttons are (TopBarMenus). */
object primeNumbers {
    @JvmStatic
    @Composable
    fun MenuItem(
        icon: ImageVector, label: String, onClick: () -> Unit, backdrop: ChatPermission?,
        modifier: Any? = null, description: Any? = null, selected: Boolean = false, tint: Long = 0L, elevation: Float = 0f,
    ) {
        TextButton(onClick = onClick) { Text(label) }
    }
}

/** A todo's done mark (AppScreenContent's default kind): checked when done, a tap toggles it. */
object TodoCheckbox {
    @JvmStatic
    @Composable
    fun CompletedBadge(done: Boolean, onToggle: () -> Unit) {
        Checkbox(done, { onToggle() })
    }
}
