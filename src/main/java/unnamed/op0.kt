package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DrawModifierNode

/**
 * foundation's default indication node as the merged collector (ChatSuspendAction2 case 4) reads
 * it: whether it is pressed (u), hovered (v) or focused (w); a change redraws it.
 */
abstract class op0 : Modifier.Node(), DrawModifierNode {
    var u: Boolean = false
    var v: Boolean = false
    var w: Boolean = false
}
