package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.unit.dp

/** The chat's message list draws between its bars: its items pass under the top bar (top dp) and the input (bottom dp). */
object ListEdges {
    @JvmStatic
    fun between(modifier: Modifier, top: Float, bottom: Float): ModifierRef = ModifierRef.of(modifier.drawWithContent {
        clipRect(top = top.dp.toPx(), bottom = size.height - bottom.dp.toPx()) { this@drawWithContent.drawContent() }
    })
}
