package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.withTransform

/**
 * R8's merged draw lambda; kind 0 is foundation's text field cursor handle (onDrawWithContent): the
 * content, then the cached handle image turned 45 degrees about the top left, moved right by the
 * radius, tinted.
 */
class DrawModifier(
    private val radius: Float,
    private val handle: ModifierScope,
    private val tint: KeyHolder,
    private val kind: Int,
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
        scope.withTransform({
            translate(left = radius)
            rotate(45f, Offset.Zero)
        }) {
            drawImage(handle.image, colorFilter = tint.real())
        }
    }
}
