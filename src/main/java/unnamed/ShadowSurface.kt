package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** A surface of the given colour and shape, with a hairline border and a shadow of [elevation] dp (ShadowLayer). */
object ShadowSurface {
    @JvmStatic
    @Composable
    fun render(content: BinaryFunction, containerColor: Long, borderColor: Long, elevation: Float, shape: Shape) {
        @Suppress("UNCHECKED_CAST")
        Surface(
            Modifier,
            shape,
            Color(containerColor.toULong()),
            border = BorderStroke(1.dp, Color(borderColor.toULong())),
            shadowElevation = elevation.dp,
            content = content as @Composable () -> Unit,
        )
    }
}
