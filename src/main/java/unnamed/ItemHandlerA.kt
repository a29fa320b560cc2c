package unnamed

import kotlinx.coroutines.CoroutineScope

/** A ComposableItem's value callback (MessageItemContent): the value its spec hands back becomes the edit state's. */
class ItemHandlerA(
    private val scope: CoroutineScope, private val editState: up2<Any?>, private val chatState: up2<Any?>,
    private val component: AppComponent, private val errorState: up2<Any?>,
) : yd1 {
    override fun invoke(p1: Any?): Any {
        editState.value = p1
        return Unit
    }
}
