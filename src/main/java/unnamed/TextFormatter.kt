package unnamed

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableLongStateOf

/**
 * A long kept as Compose state (the letter editor's letter id and companion id; ChatSettingsViewModel's
 * `current`, the current TA's id, over its progressClock).
 */
class TextFormatter(private val state: MutableLongState) {
    constructor(initial: Long) : this(mutableLongStateOf(initial))
    fun current(): Long = state.longValue
    fun companionId(): Long = state.longValue
    fun update(value: Long) {
        state.longValue = value
    }
}
