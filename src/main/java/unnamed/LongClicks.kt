package unnamed

import androidx.compose.foundation.combinedClickable
import androidx.compose.ui.Modifier

/**
 * Foundation's Modifier.combinedClickable as R8 left its calls: the arguments kept are onLongClick
 * and onClick (in the real parameter order), the mask marks the others as defaults (bit 16 clear:
 * onLongClick given). A kept argument that is not a function is left aside.
 */
object LongClicks {
    @JvmStatic
    fun combinedClickable(modifier: Modifier, onLongClick: Any?, onClick: () -> Unit, mask: Int): ModifierRef {
        @Suppress("UNCHECKED_CAST")
        val longClick = if (mask and 16 == 0) onLongClick as? () -> Unit else null
        return ModifierRef.of(modifier.combinedClickable(onLongClick = longClick, onClick = onClick))
    }
}
