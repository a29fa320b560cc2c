package unnamed

import androidx.compose.ui.focus.FocusRequester

/**
 * A tap on a group message's sender name: @ that TA: "@name " goes to the end of the input (the panel state) and
 * the TA's id to the mentioned ids (the target state); the input takes the focus and the keyboard.
 */
class ItemHandlerN(private val focus: FocusRequester?, private val keyboard: Lifecycler?, private val input: up2<Any?>, private val mentioned: up2<Any?>) : ce1 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any {
        val name = (p2 as String?)?.trim().orEmpty().ifEmpty { return Unit }
        input.value = (input.value as String?).orEmpty() + "@" + name + " "
        (p1 as Long?)?.let { id -> mentioned.value = ((mentioned.value as Set<Long>?) ?: emptySet()) + id }
        runCatching { focus?.requestFocus() }
        keyboard?.show()
        return Unit
    }
}
