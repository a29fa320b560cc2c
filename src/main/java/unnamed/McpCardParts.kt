package unnamed

import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// The pieces of the MCP form's card (ServiceStatusContent 0: 调用前先问我 with the always-allowed
// tools; 1: 测试连接 with the service's tools), each known from its one use there.

@Suppress("UNCHECKED_CAST")
private fun composeCard(composer: Any?, changed: Any?, body: @Composable () -> Unit): Any? {
    (body as Any as Function2<androidx.compose.runtime.Composer, Int, Any?>).invoke(composer as androidx.compose.runtime.Composer, changed as Int)
    return Unit
}

/** A semantics role under the card's name (2: a switch); see [SemanticRole]. */
class SwitchConfig(value: Int) : SemanticRole(value)

/** Modifier.toggleable under the card's name: the row turns [value] over through [onValueChange]. */
object PersonalityStore {
    @JvmStatic
    fun toggleable(modifier: Modifier, value: Boolean, interactionSource: Any?, enabled: Boolean, role: Any?, onValueChange: ValueCallback): ModifierRef =
        ModifierRef.of(modifier.toggleable(value, enabled, SemanticRole.of(role)) { onValueChange.invoke(it) })
}

/** 调用前先问我's row (kind 0): the form's ask-first switch turns as tapped. */
class AskFirstToggle(@JvmField val form: SettingsViewModel, @JvmField val kind: Int) : ValueCallback {
    override fun invoke(p1: Any?): Any? {
        form.enabled.value = p1 as Boolean
        return Unit
    }
}

/** 测试连接 (kind 8): lists the service's tools on the form's scope (ff2 kind 1). */
class StatusHandler(@JvmField val kind: Int, @JvmField val form: SettingsViewModel) : ValueSupplier {
    override fun invoke(): Any? {
        cg0.E(pn4.a(form), null, null, ff2(form, null, 1), 3)
        return Unit
    }
}

/** The always-allowed tools (kind 1, in a FlowRow): each a chip; a tap takes it off, so TA asks again for it. */
class ServiceSection(@JvmField val form: SettingsViewModel, @JvmField val kind: Int) : ComposableLambda {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = composeCard(p2, p3) {
        for (name in form.toolNames.toList()) AssistChip({ form.toolNames.remove(name) }, { Text(name as String) })
    }
}
