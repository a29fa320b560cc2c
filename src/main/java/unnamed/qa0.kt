package unnamed

import androidx.compose.ui.graphics.Color

/**
 * Compose's Color companion under its short name: Black (`b`), White (`d`), Unspecified (`h`),
 * and the colour helpers on packed values (copy alpha, alpha, red, green, blue); `new qa0(value)` is
 * a boxed Color (a gradient's stops).
 */
class qa0(@JvmField val value: Long) {
    companion object {
        @JvmField val b: Long = Color.Black.value.toLong()
        @JvmField val d: Long = Color.White.value.toLong()
        @JvmField val h: Long = Color.Unspecified.value.toLong()
        @JvmField val i: Int = 0

        /** Color.copy(alpha = alpha). */
        @JvmStatic fun b(alpha: Float, color: Long): Long = BlackColor.withAlpha(alpha, color)

        @JvmStatic fun c(color: Long): Float = Color(color.toULong()).alpha

        @JvmStatic fun d(color: Long): Float = Color(color.toULong()).blue

        @JvmStatic fun f(color: Long): Float = Color(color.toULong()).green

        @JvmStatic fun g(color: Long): Float = Color(color.toULong()).red
    }
}
