package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged

/** compose-ui's onSizeChanged under the chat bar's name: [onSize] gets the size (IntSize) each time it changes. */
object LayoutModifiers {
    @JvmStatic
    fun onMeasured(modifier: Modifier, onSize: SuspendFunction1): Modifier = modifier.onSizeChanged { onSize.invoke(it) }
}
