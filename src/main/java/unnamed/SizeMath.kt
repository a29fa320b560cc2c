package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center

/** Size helpers on Compose's packed sizes and offsets. */
object SizeMath {
    /** The packed center Offset of a packed Size. */
    @JvmStatic
    fun center(size: Long): Long = Size(size).center.packedValue
}
