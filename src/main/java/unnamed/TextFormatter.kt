package unnamed

import androidx.compose.runtime.mutableLongStateOf

/** A long kept as Compose state (the letter editor's letter id and companion id). */
class TextFormatter(initial: Long) {
    private val state = mutableLongStateOf(initial)
    fun current(): Long = state.longValue
    fun update(value: Long) {
        state.longValue = value
    }
}
