package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Foundation-layout's padding modifiers and PaddingValues under the code's names (dp as plain
 * floats). A mask, where the call has one, stands for the parameters left at their default (0 dp):
 * bit 1 the first value, bit 2 the second, and so on.
 */
object Paddings {
    private fun Float.or0(mask: Int, bit: Int) = if (mask and bit != 0) 0f else this

    /** Modifier.padding(all). */
    @JvmStatic
    fun all(modifier: Modifier, all: Float): ModifierRef = ModifierRef.of(modifier.padding(all.dp))

    /** Modifier.padding(horizontal, vertical). */
    @JvmStatic
    fun paddingXY(modifier: Modifier, horizontal: Float, vertical: Float): ModifierRef =
        ModifierRef.of(modifier.padding(horizontal.dp, vertical.dp))

    @JvmStatic
    fun symmetricPadding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): ModifierRef =
        paddingXY(modifier, horizontal.or0(mask, 1), vertical.or0(mask, 2))

    @JvmStatic
    fun horizontal(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): ModifierRef =
        symmetricPadding(modifier, horizontal, vertical, mask)

    /** Modifier.padding(start, top, end, bottom). */
    @JvmStatic
    fun paddingEdges(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): ModifierRef =
        ModifierRef.of(modifier.padding(start.dp, top.dp, end.dp, bottom.dp))

    @JvmStatic
    fun paddingEdges(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): ModifierRef =
        paddingEdges(modifier, start.or0(mask, 1), top.or0(mask, 2), end.or0(mask, 4), bottom.or0(mask, 8))

    @JvmStatic
    fun only(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): ModifierRef =
        paddingEdges(modifier, start, top, end, bottom, mask)

    /** PaddingValues(start, top, end, bottom). */
    @JvmStatic
    fun paddingValues(start: Float, top: Float, end: Float, bottom: Float, mask: Int): PaddingValues =
        PaddingValues(start.or0(mask, 1), top.or0(mask, 2), end.or0(mask, 4), bottom.or0(mask, 8))
}
