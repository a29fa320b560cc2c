package unnamed

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextInputService

// The Kotlin files' names for real Compose and stdlib types that the merged collector
// (ChatSuspendAction2) reads.
typealias gt1 = Interaction
typealias a93 = PressInteraction.Press
typealias b93 = PressInteraction.Release
typealias z83 = PressInteraction.Cancel
typealias fl1 = HoverInteraction.Enter
typealias gl1 = HoverInteraction.Exit
typealias u91 = FocusInteraction.Focus
typealias v91 = FocusInteraction.Unfocus
typealias sa4 = TextInputService
typealias hp1 = ImeOptions
typealias t42 = LazyListState
typealias ws1 = IntRange
// ActionSuspendLambda's press end (foundation's clickable): the press, and its release or cancel.
typealias AnimationFrame = PressInteraction.Press
typealias EnterAnimation = PressInteraction.Release
typealias ExitAnimation = PressInteraction.Cancel

/** LazyListState.firstVisibleItemIndex under its shortened name. */
fun LazyListState.h(): Int = firstVisibleItemIndex

/** IntRange.first under its shortened name. */
val IntRange.f: Int get() = first
