package unnamed

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/**
 * The code's CacheDrawScope (drawWithCache's receiver) over the real one: `size` packed as Compose
 * packs it, `drawWith` = onDrawWithContent. Made at the lambda's cast, as DrawScopeRef is.
 */
class CacheDrawScopeRef(@JvmField val real: CacheDrawScope) {
    @JvmField val size = PackedSize(real.size.packedValue)

    fun drawWith(block: (ContentDrawScope) -> Unit): DrawResult = real.onDrawWithContent(block)

    class PackedSize(private val packed: Long) {
        fun packedValue(): Long = packed
    }

    companion object {
        /** Wraps a real scope; passes a CacheDrawScopeRef through. */
        @JvmStatic
        fun of(scope: Any?): CacheDrawScopeRef = scope as? CacheDrawScopeRef ?: CacheDrawScopeRef(scope as CacheDrawScope)
    }
}
