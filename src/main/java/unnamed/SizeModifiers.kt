package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Foundation-layout's size modifiers under the code's names (dp as plain floats). In the
 * `...In` calls a mask bit (1 the minimum, 2 the maximum) leaves that bound unspecified.
 */
object SizeModifiers {
    @JvmField val FILL: ModifierRef = ModifierRef.of(Modifier.fillMaxSize())
    @JvmField val FULL_SIZE: ModifierRef = FILL
    @JvmField val fillMaxSize: ModifierRef = FILL
    /** The pulse ring's canvas fills its box (SpeechStatus.PulseRing). */
    @JvmField val BOX_POLICY: ModifierRef = FILL

    private fun Float.bound(mask: Int, bit: Int) = if (mask and bit != 0) Dp.Unspecified else this.dp

    @JvmStatic
    fun fillMaxWidth(modifier: Modifier, fraction: Float): ModifierRef = ModifierRef.of(modifier.fillMaxWidth(fraction))

    @JvmStatic
    fun fillWidth(modifier: Modifier, fraction: Float): ModifierRef = fillMaxWidth(modifier, fraction)

    @JvmStatic
    fun height(modifier: Modifier, height: Float): ModifierRef = ModifierRef.of(modifier.height(height.dp))

    @JvmStatic
    fun width(modifier: Modifier, width: Float): ModifierRef = ModifierRef.of(modifier.width(width.dp))

    @JvmStatic
    fun size(modifier: Modifier, size: Float): ModifierRef = ModifierRef.of(modifier.size(size.dp))

    @JvmStatic
    fun size(modifier: Modifier, width: Float, height: Float): ModifierRef = ModifierRef.of(modifier.size(width.dp, height.dp))

    @JvmStatic
    fun sized(modifier: Modifier, size: Float): ModifierRef = size(modifier, size)

    @JvmStatic
    fun squareSize(modifier: Modifier, size: Float): ModifierRef = size(modifier, size)

    @JvmStatic
    fun requiredSize(modifier: Modifier, size: Float): ModifierRef = ModifierRef.of(modifier.requiredSize(size.dp))

    @JvmStatic
    fun heightIn(modifier: Modifier, min: Float, max: Float, mask: Int): ModifierRef =
        ModifierRef.of(modifier.heightIn(min.bound(mask, 1), max.bound(mask, 2)))

    @JvmStatic
    fun limitHeight(modifier: Modifier, min: Float, max: Float, mask: Int): ModifierRef = heightIn(modifier, min, max, mask)

    /** widthIn(max = max); the mask (1) marks the minimum as left out. */
    @JvmStatic
    fun maxWidth(modifier: Modifier, max: Float, mask: Int): ModifierRef = ModifierRef.of(modifier.widthIn(max = max.dp))

    @JvmStatic
    fun widthRange(modifier: Modifier, min: Float, max: Float): ModifierRef = ModifierRef.of(modifier.widthIn(min.dp, max.dp))

    /** fillMaxWidth under R8's short name (as lw3.c). */
    @JvmStatic
    fun c(modifier: Modifier, fraction: Float): ModifierRef = fillMaxWidth(modifier, fraction)

    @JvmStatic
    fun fillFraction(modifier: Modifier, fraction: Float): ModifierRef = fillMaxWidth(modifier, fraction)

    /** size under R8's short name (as lw3.m). */
    @JvmStatic
    fun m(modifier: Modifier, size: Float): ModifierRef = size(modifier, size)

    /** width: RetryItemRow's gap between its row's labels. */
    @JvmStatic
    fun withSize(modifier: Modifier, size: Float): ModifierRef = width(modifier, size)
}
