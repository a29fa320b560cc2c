package unnamed

/** The message menu's 多选: choosing starts with this message chosen; the two panels the state names close. */
class ItemHandlerH(
    private val message: ChatMessage, private val owner: ActionHandler2, private val choosing: up2<Any?>, private val chosen: up2<Any?>,
    private val requestState: up2<Any?>, private val userState: up2<Any?>,
) : nd1 {
    override fun invoke(): Any {
        requestState.value = false
        userState.value = false
        choosing.value = true
        chosen.value = setOf(message.id)
        ActionHandler2.notify(owner)
        return Unit
    }
}
