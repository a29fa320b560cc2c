package unnamed

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color

/**
 * Compose's Color under the code's name: a boxed packed colour (`value`, as Color.value packs it)
 * and the Color companion's constants and helpers on packed values.
 */
class BlackColor(@JvmField val value: Long) {
    override fun equals(other: Any?) = other is BlackColor && other.value == value

    override fun hashCode() = value.hashCode()

    override fun toString() = describe(value)

    companion object {
        @JvmField val BLACK: Long = packed(Color.Black)
        @JvmField val black: Long = BLACK
        @JvmField val b: Long = BLACK
        @JvmField val color: Long = BLACK
        @JvmField val WHITE: Long = packed(Color.White)
        @JvmField val white: Long = WHITE
        /** The avatar cropper's veil over the picture outside the circle (black, read at 62 %). */
        @JvmField val base: Long = BLACK
        /** The cropper's ring around the circle (white, read at 90 % over the veil). */
        @JvmField val dim: Long = WHITE
        @JvmField val TRANSPARENT: Long = packed(Color.Transparent)
        /** Color.Unspecified. */
        @JvmField val VALUE: Long = packed(Color.Unspecified)
        @JvmField val stable: Int = 0
        /** DrawScope's default blend mode (SrcOver). */
        @JvmField val DEFAULT_MODE: Int = BlendMode.SrcOver.hashCode()

        private fun packed(color: Color) = color.value.toLong()

        /** Color.copy(alpha = alpha) on a packed colour. */
        @JvmStatic
        fun withAlpha(alpha: Float, color: Long): Long = packed(Color(color.toULong()).copy(alpha = alpha))

        @JvmStatic
        fun alphaOf(color: Long): Float = Color(color.toULong()).alpha

        @JvmStatic
        fun describe(color: Long): String = Color(color.toULong()).toString()

        @JvmStatic
        fun colorToString(color: Long): String = describe(color)

        /** The packed value of a boxed colour, whether Compose's own Color or this class. */
        @JvmStatic
        fun valueOf(color: Any?): Long = if (color is Color) packed(color) else (color as BlackColor).value
    }
}
