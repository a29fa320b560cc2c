/*
 * Runs when the chat input takes the focus. It ends a recording in progress through endRecording,
 * passing along the screen's shared states, and then closes both panels by setting panelOpen and
 * emojiOpen to false.
 */
package unnamed

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope

/**
 * The chat input taking the focus (ChatScreenContent): the more and sticker panels close, and a
 * recording that turns into text ends (ChatMentionContent.launchRecordingUpload).
 */
class RecordAction(private val recording: MutableState<Any?>, private val recorder: VoiceRecorder, private val scope: CoroutineScope,
    private val notice: MutableState<Any?>, private val chatState: MutableState<Any?>, private val busy: MutableState<Any?>,
    private val services: AppServices, private val selected: Boolean, private val viewModel: ChatCallbacks, private val focus: FocusRequester,
    private val keyboard: SoftwareKeyboardController?, private val inputText: MutableState<Any?>, private val panelOpen: MutableState<Any?>,
    private val emojiOpen: MutableState<Any?>) : ValueSupplier {
    override fun invoke(): Any {
        // endRecording receives panelOpen itself, but the panels are closed again right after, so
        // they end up closed whatever it does with them.
        endRecording(recorder, scope, recording, notice, chatState, busy, services, selected, viewModel, focus, keyboard, inputText, panelOpen, false)
        panelOpen.value = false
        emojiOpen.value = false
        return Unit
    }
}
