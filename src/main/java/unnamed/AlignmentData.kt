@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.Modifier

/** A row child's weight (RowScope.weight, R8's LayoutWeight modifier): the message's box takes the rest of its row. */
class AlignmentData(weight: Float, fill: Boolean) : ModifierRef(with(RowScopeInstance) { Modifier.weight(weight, fill) })
