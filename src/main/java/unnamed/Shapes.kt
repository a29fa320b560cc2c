package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.RectangleShape

/**
 * Shape constants under the code's name: `circle` (clips and dots), `SMALL` (the pill of a
 * selectable chip: UtilsKt.StyledText, whose twin UiComposables.selectableChip clips the same chip
 * to a circle) and `DEFAULT` (a surface's default shape, Compose's RectangleShape).
 */
object Shapes {
    @JvmField val circle = CornerShape(CircleShape)

    @JvmField val SMALL: RoundedShape = CornerShape(CircleShape)

    @JvmField val DEFAULT = RoundedShape(RectangleShape)
}
