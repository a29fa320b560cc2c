package unnamed

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

/**
 * The semantics block that UiHelpersKt.ActionItem remembers for its row (kind 28): the row is a
 * button.
 */
class ThemeFactory(private val kind: Int, private val item: ActionItem) : yd1 {
    override fun j(p1: Any?): Any? {
        (p1 as SemanticsPropertyReceiver).role = Role.Button
        return Unit
    }
}
