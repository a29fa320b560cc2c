package unnamed

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** The chat bar's colours: Color(argb) as the packed value the code passes on, and Modifier.background in a shape. */
object ColorModifiers {
    @JvmStatic
    fun color(argb: Long): Long = Color(argb.toInt()).value.toLong()

    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
}
