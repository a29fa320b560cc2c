package unnamed

/**
 * While choosing (多选), a tap on a message's mark (kind 0) or on the message (kind 1, the overlay over it):
 * the message is chosen, or no longer.
 */
class ItemHandlerG(private val message: ChatMessage, private val chosen: up2<Any?>, private val errorState: up2<Any?>, private val kind: Int) : nd1 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        val ids = chosen.value as Set<Long>
        chosen.value = if (message.id in ids) ids - message.id else ids + message.id
        return Unit
    }
}
