package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * Foundation-layout's spaced arrangement (`Arrangement.spacedBy(space, alignment)`) as the code
 * builds it: space in dp, whether it mirrors in RTL, and the alignment of the group as a function
 * (remaining size, layout direction) -> offset. Items are spaced by the real arrangement; the group
 * then moves by the alignment's offset when it does not fill the space.
 */
open class SpacedArrangement(space: Float, rtlMirror: Boolean, private val alignment: Any?) : Arrangement.HorizontalOrVertical {
    private val spaced: Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
    private val mirror = rtlMirror

    override val spacing = space.dp

    override fun Density.arrange(totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) {
        with(spaced) { arrange(totalSize, sizes, if (mirror) layoutDirection else LayoutDirection.Ltr, outPositions) }
        align(totalSize, sizes, layoutDirection, outPositions)
    }

    override fun Density.arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray) {
        with(spaced) { arrange(totalSize, sizes, outPositions) }
        align(totalSize, sizes, LayoutDirection.Ltr, outPositions)
    }

    @Suppress("UNCHECKED_CAST")
    private fun align(totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) {
        val function = alignment as? Function2<Any?, Any?, Any?> ?: return
        var occupied = 0
        for (i in sizes.indices) occupied = maxOf(occupied, outPositions[i] + sizes[i])
        if (sizes.isEmpty() || occupied >= totalSize) return
        val offset = function.invoke(totalSize - occupied, layoutDirection) as Int
        for (i in outPositions.indices) outPositions[i] += offset
    }
}
