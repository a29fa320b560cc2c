package unnamed

import androidx.compose.ui.unit.Density

/**
 * Compose's Dp under the code's name: a boxed dp value. `real()` gives Compose's own Dp for the
 * library calls; the companion holds Dp's helpers on raw float values and Density's conversions
 * (their Kotlin names are mangled).
 */
class Dp(@JvmField val value: Float) : Comparable<Dp> {
    fun real(): androidx.compose.ui.unit.Dp = androidx.compose.ui.unit.Dp(value)

    override fun compareTo(other: Dp) = value.compareTo(other.value)

    override fun equals(other: Any?) = other is Dp && equals(value, other.value)

    override fun hashCode() = value.hashCode()

    override fun toString() = toStringFloat(value)

    companion object {
        @JvmStatic
        fun equals(a: Float, b: Float) = a.compareTo(b) == 0

        @JvmStatic
        fun equalsFloat(a: Float, b: Float) = equals(a, b)

        @JvmStatic
        fun b(a: Float, b: Float) = equals(a, b)

        @JvmStatic
        fun toStringFloat(value: Float) = androidx.compose.ui.unit.Dp(value).toString()

        /** Density.roundToPx for a dp value. */
        @JvmStatic
        fun roundToPx(density: Density, dp: Float): Int = with(density) { androidx.compose.ui.unit.Dp(dp).roundToPx() }

        /** Density.toDp for a pixel count, as a dp value. */
        @JvmStatic
        fun toPx(density: Density, dp: Float): Float = with(density) { androidx.compose.ui.unit.Dp(dp).toPx() }

        @JvmStatic
        fun toDp(density: Density, px: Int): Float = with(density) { px.toDp().value }
    }
}
