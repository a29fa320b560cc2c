package unnamed

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A tap on a message's quote: the list scrolls to the quoted message and marks it (the highlighted id); a quoted
 * message no longer in the list says so in the error state.
 */
class ItemHandlerK(
    private val quote: QuoteInfo?, private val scope: CoroutineScope, private val items: List<*>, private val chatState: up2<Any?>,
    private val error: up2<Any?>, private val listState: ResourceProvider, private val highlighted: up2<Any?>,
) : nd1 {
    override fun invoke(): Any {
        val quote = quote ?: return Unit
        val index = items.indexOfFirst { it is MessageItem && it.message.id == quote.id }
        if (index < 0) {
            error.value = "原消息已不在了"
            return Unit
        }
        highlighted.value = quote.id
        val state: LazyListState = listState.state
        // Items before the messages (the live reply's) come first in the list.
        scope.launch { state.animateScrollToItem(index + (state.layoutInfo.totalItemsCount - items.size).coerceAtLeast(0)) }
        return Unit
    }
}
