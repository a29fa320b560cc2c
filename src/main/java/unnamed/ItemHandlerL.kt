package unnamed

import androidx.compose.ui.focus.FocusRequester

/** The message menu's 引用: the message becomes the input's quote, and the input takes the focus and the keyboard. */
class ItemHandlerL(private val callbacks: ChatCallbacks, private val message: ChatMessage, private val focus: FocusRequester?, private val keyboard: Lifecycler?) : nd1 {
    override fun invoke(): Any {
        callbacks.setQuote(message)
        runCatching { focus?.requestFocus() }
        keyboard?.show()
        return Unit
    }
}
