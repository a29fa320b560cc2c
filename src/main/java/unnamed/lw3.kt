package unnamed

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Foundation-layout's size modifiers under a short name, read from their calls: c fillMaxWidth, d
 * fillMaxWidth (fraction left out), e height, q width, m size, n size(width, height), g heightIn, s
 * widthIn(max), p sizeIn(minWidth, minHeight, maxWidth) with the defaults mask (the maximum height
 * is always left out); the field c is fillMaxWidth() itself (ContextLimitNotice's column).
 */
object lw3 {
    @JvmField val c: u61 = u61(SizeModifiers.fillMaxWidth(Modifier, 1.0f))
    @JvmStatic fun c(modifier: Modifier, fraction: Float): ModifierRef = SizeModifiers.fillMaxWidth(modifier, fraction)
    @JvmStatic fun d(modifier: Modifier): ModifierRef = SizeModifiers.fillMaxWidth(modifier, 1.0f)
    @JvmStatic fun e(modifier: Modifier, height: Float): ModifierRef = SizeModifiers.height(modifier, height)
    @JvmStatic fun q(modifier: Modifier, width: Float): ModifierRef = SizeModifiers.width(modifier, width)
    @JvmStatic fun m(modifier: Modifier, size: Float): ModifierRef = SizeModifiers.size(modifier, size)
    @JvmStatic fun n(modifier: Modifier, width: Float, height: Float): ModifierRef = SizeModifiers.size(modifier, width, height)
    @JvmStatic fun g(modifier: Modifier, min: Float, max: Float, mask: Int): ModifierRef = SizeModifiers.heightIn(modifier, min, max, mask)
    @JvmStatic fun s(modifier: Modifier, max: Float, mask: Int): ModifierRef = SizeModifiers.maxWidth(modifier, max, mask)
    @JvmStatic fun p(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, mask: Int): ModifierRef {
        fun Float.bound(bit: Int): Dp = if (mask and bit != 0) Dp.Unspecified else this.dp
        return ModifierRef.of(modifier.sizeIn(minWidth.bound(1), minHeight.bound(2), maxWidth.bound(4)))
    }
}
