package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * Compose's linear-gradient brush under the code's name: the colours (boxed, Compose's or
 * BlackColor) evenly spread, or at the given stops, from start to end (packed Offsets).
 */
class LayoutParams(colors: List<*>, stops: List<*>?, start: Long, end: Long) : PaintBrush(gradient(colors, stops, start, end)) {
    private companion object {
        fun gradient(colors: List<*>, stops: List<*>?, start: Long, end: Long): Brush {
            val real = colors.map { Color(BlackColor.valueOf(it).toULong()) }
            return if (stops == null) Brush.linearGradient(real, Offset(start), Offset(end))
            else Brush.linearGradient(*stops.map { (it as Number).toFloat() }.zip(real).toTypedArray(), start = Offset(start), end = Offset(end))
        }
    }
}
