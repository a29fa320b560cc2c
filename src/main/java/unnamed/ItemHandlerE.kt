package unnamed

/** A tap on a call's record (kind 0) or a tool's line (kind 1): its details open (the message's id in the state). */
class ItemHandlerE(private val message: ChatMessage, private val state: up2<Any?>, private val kind: Int) : nd1 {
    override fun invoke(): Any {
        state.value = message.id
        return Unit
    }
}
