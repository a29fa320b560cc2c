package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

// The names of DispatchLambda2's 添加照片 button (kind 5) that no file holds, written from its lines.

/** ImageVector.Builder under DispatchLambda2's name (see ImageVectorBuilder, whose `a` adds a filled path). */
class VectorBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, defaultsMask: Int,
) : ImageVectorBuilder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, defaultsMask)

/** The 添加照片 button's picture icon (Rounded.Image), built once by DispatchLambda2 5. */
object ImageIconCache {
    @JvmField
    var X: ImageVector? = null
}
