package unnamed

import kotlinx.coroutines.CoroutineScope

/** A ComposableItem's action callback (MessageItemContent): the action's value becomes the edit state's; a failed one's message the error state's. */
class ItemHandlerB(
    private val scope: CoroutineScope, private val editState: up2<Any?>, private val chatState: up2<Any?>,
    private val component: AppComponent, private val errorState: up2<Any?>,
) : ce1 {
    override fun invoke(p1: Any?, p2: Any?): Any {
        if (p2 is Throwable) errorState.value = p2.message else editState.value = p2
        return Unit
    }
}
