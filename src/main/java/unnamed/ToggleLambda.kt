package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * The draw block of UiHelpersKt.StatusIndicator (kind 14): the sheet's small pointer, a triangle
 * filling the canvas, pointing down to the message when the sheet stands above it (active), else up.
 */
class ToggleLambda(private val active: Boolean, private val kind: Int) : yd1 {
    override fun j(p1: Any?): Any? {
        val scope = p1 as DrawScope
        val w = scope.size.width
        val h = scope.size.height
        val path = Path().apply {
            if (active) {
                moveTo(0f, 0f); lineTo(w, 0f); lineTo(w / 2f, h)
            } else {
                moveTo(0f, h); lineTo(w, h); lineTo(w / 2f, 0f)
            }
            close()
        }
        scope.drawPath(path, Color(UiHelpersKt.TextColor.toULong()))
        return Unit
    }
}
