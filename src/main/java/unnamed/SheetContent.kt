package unnamed

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

/**
 * Where UiHelpersKt.ResponsiveSheet's popup stands: above the message (showAbove) or below it, gap
 * pixels away; its end at the message's end when alignEnd, else its start at the message's start;
 * kept offset pixels inside the window.
 */
class SheetContent(
    private val offset: Int,
    private val gap: Int,
    private val alignEnd: Boolean,
    private val showAbove: Boolean,
) : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        val x = if (alignEnd) anchorBounds.right - popupContentSize.width else anchorBounds.left
        val y = if (showAbove) anchorBounds.top - popupContentSize.height - gap else anchorBounds.bottom + gap
        val maxX = (windowSize.width - popupContentSize.width - offset).coerceAtLeast(offset)
        val maxY = (windowSize.height - popupContentSize.height - offset).coerceAtLeast(offset)
        return IntOffset(x.coerceIn(offset, maxX), y.coerceIn(offset, maxY))
    }
}
