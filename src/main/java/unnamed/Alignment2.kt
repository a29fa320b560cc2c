package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/**
 * Compose's two-way BiasAlignment under the code's name: a real Alignment for the library, and the
 * code's OffsetProvider (sizes and the offset packed as IntSize/IntOffset pack them).
 */
class Alignment2(@JvmField val horizontalBias: Float, @JvmField val verticalBias: Float) :
    OffsetProvider, Alignment by BiasAlignment(horizontalBias, verticalBias) {

    override fun measureOffset(size: Long, childSize: Long, layoutDirection: LayoutDirection): Long {
        val offset = align(unpack(size), unpack(childSize), layoutDirection)
        return (offset.x.toLong() shl 32) or (offset.y.toLong() and 0xffffffffL)
    }

    override fun equals(other: Any?) =
        other is Alignment2 && other.horizontalBias.compareTo(horizontalBias) == 0 && other.verticalBias.compareTo(verticalBias) == 0

    override fun hashCode() = 31 * horizontalBias.hashCode() + verticalBias.hashCode()

    override fun toString() = "BiasAlignment(horizontalBias=$horizontalBias, verticalBias=$verticalBias)"

    private fun unpack(packed: Long) = IntSize((packed shr 32).toInt(), packed.toInt())
}
