package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.painter.Painter

/** Compose's Painter for Java subclasses: they give the intrinsic size packed (width high, height low). */
abstract class PainterBase : Painter() {
    abstract fun getIntrinsicSize(): Long

    override val intrinsicSize: Size
        get() {
            val packed = getIntrinsicSize()
            return Size(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
        }
}
