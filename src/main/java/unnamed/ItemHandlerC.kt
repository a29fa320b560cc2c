package unnamed

/** A tap on the recap mark (MessageItemContent's RECAP row): opens what the state shows (the recap). */
class ItemHandlerC(private val state: up2<Any?>, private val kind: Int) : nd1 {
    override fun invoke(): Any {
        state.value = true
        return Unit
    }
}
