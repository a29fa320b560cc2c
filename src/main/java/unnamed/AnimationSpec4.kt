package unnamed

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource

/**
 * The code's name for foundation's MutableInteractionSource: the slider remembers one
 * (`new AnimationSpec4()`), toggle and indication nodes take it, and press handlers emit into it.
 * It hands every call on to a real source, so the real clickable, toggleable and indication read it.
 */
class AnimationSpec4 : MutableInteractionSource by MutableInteractionSource() {
    /** emit, as the collector runner calls it. */
    suspend fun accept(interaction: Interaction) = emit(interaction)

    /** emit, as the press handler calls it when a press ends or is cancelled. */
    suspend fun play(interaction: Interaction) = emit(interaction)

    /** tryEmit, as the lyrics controller calls it. */
    fun b(interaction: Interaction): Boolean = tryEmit(interaction)
}
