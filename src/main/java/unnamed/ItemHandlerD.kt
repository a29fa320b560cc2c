package unnamed

/** A tap on a line of a tool group (MessageItemContent's ToolGroup row): that tool message's details open (its id). */
class ItemHandlerD(private val kind: Int, private val toolState: up2<Any?>) : yd1 {
    override fun invoke(p1: Any?): Any {
        toolState.value = (p1 as ChatMessage).id
        return Unit
    }
}
