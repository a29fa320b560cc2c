package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** GridCells.Adaptive(minSize dp) as the Java code makes it (StickerPickerUi's sticker grid). */
class AdaptiveCells(minSize: Float) {
    @JvmField val real: GridCells = GridCells.Adaptive(minSize.dp)
}

/**
 * LazyVerticalGrid as R8 left its calls (StickerPickerUi.StickerPanel): columns, modifier, state, content padding,
 * the two arrangements, fling, scrolling, overscroll and the content (the mask marks state, fling, scrolling and
 * overscroll as defaults, so those arguments are not read).
 */
object LazyGrids {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun verticalGrid(
        columns: AdaptiveCells, modifier: Modifier?, state: Any?, contentPadding: PaddingValues?,
        verticalArrangement: Arrangement.Vertical, horizontalArrangement: Arrangement.Horizontal, flingBehavior: Any?,
        userScrollEnabled: Boolean, overscrollEffect: Any?, content: Function1<Any?, Any?>,
        composer: androidx.compose.runtime.Composer, changed: Int, mask: Int,
    ) {
        val body = @Composable {
            LazyVerticalGrid(
                columns.real, modifier ?: Modifier, contentPadding = contentPadding ?: PaddingValues(0.dp),
                verticalArrangement = verticalArrangement, horizontalArrangement = horizontalArrangement,
                content = content as LazyGridScope.() -> Unit,
            )
        }
        (body as Any as Function2<androidx.compose.runtime.Composer, Int, Any?>).invoke(composer, 0)
    }
}
