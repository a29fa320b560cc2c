package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** A ComposableItem's row: its spec draws itself with the list's value and action callbacks. */
object ItemHandlerSetup {
    @Composable
    @JvmStatic
    fun d(spec: ItemSpec, onValue: yd1, onAction: ce1) {
        spec.content(onValue, onAction, currentComposer, 0)
    }
}
