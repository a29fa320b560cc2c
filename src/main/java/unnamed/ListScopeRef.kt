package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/** The real LazyListScope under the code's name (ViewScope), handed on to; see ViewScope. */
class ListScopeRef(@JvmField val real: LazyListScope) : ViewScope, LazyListScope by real {
    override fun item(key: Any?, contentType: Any?, content: @Composable LazyItemScope.() -> Unit) =
        real.item(key, contentType, content)

    override fun items(
        count: Int,
        key: ((index: Int) -> Any)?,
        contentType: (index: Int) -> Any?,
        itemContent: @Composable LazyItemScope.(index: Int) -> Unit,
    ) = real.items(count, key, contentType, itemContent)

    companion object {
        /** The code's list content, given the real scope wrapped. */
        @JvmStatic
        fun content(content: Any): (LazyListScope) -> Unit {
            @Suppress("UNCHECKED_CAST")
            val block = content as (Any?) -> Any?
            return { scope -> block(ListScopeRef(scope)) }
        }
    }
}
