package unnamed

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb

/** Modifier.background(color, shape) with the colour packed as Compose packs it (no shape: RectangleShape). */
object Backgrounds {
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape?): ModifierRef =
        ModifierRef.of(modifier.background(Color(color.toULong()), shape ?: RectangleShape))
}

/** Color(argb) and Color.toArgb() on packed colours, for the Java callers (toArgb is mangled). */
object ArgbColors {
    @JvmStatic fun fromArgb(argb: Long): Long = Color(argb).value.toLong()

    @JvmStatic fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()
}
