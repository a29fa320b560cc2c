package unnamed

import kotlinx.coroutines.launch

/**
 * A message's answers (MessageItemContent): kind 0 the row's reaction bar (the user reacts with the emoji), kind 1
 * the TA's secret-view request card (给看 true, 不给 false).
 */
class ItemHandlerF(private val callbacks: ChatCallbacks, private val message: ChatMessage, private val kind: Int) : yd1 {
    override fun invoke(p1: Any?): Any {
        val service = callbacks.service
        service.scope.launch {
            if (kind == 0) service.react(message, p1 as String, null)
            else SecretViewRecorder(service, message.id, message.conversationId, p1 == true).run()
        }
        return Unit
    }
}
