package unnamed

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

/** The chat's 拍一拍 callbacks (ChatMentionContent hands them to its message list): the pat itself, and the end of its animation. */
class PatHandlers(@JvmField val onPat: ValueSupplier, @JvmField val onAnimationEnd: ValueSupplier)

/** 拍一拍 on the chat: a buzz when its vibration is on (the setting's flag), then the open chat's pat (ChatCallbacks.pat). */
class PatAction(private val vibrate: Boolean, private val haptics: HapticFeedback, private val viewModel: ChatCallbacks) : ValueSupplier {
    override fun invoke(): Any {
        if (vibrate) haptics.performHapticFeedback(HapticFeedbackType.LongPress)
        viewModel.pat()
        return Unit
    }
}
