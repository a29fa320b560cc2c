package unnamed

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Modifier.background(color, shape) with the colour packed as Compose packs it (no shape: RectangleShape). */
object Backgrounds {
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape?): ModifierRef =
        ModifierRef.of(modifier.background(Color(color.toULong()), shape ?: RectangleShape))
}
