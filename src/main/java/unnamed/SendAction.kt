package unnamed

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope

/**
 * 更多功能 of the chat input bar (ChatScreenContent): the more panel opens (the sticker panel and the
 * keyboard close) or closes; closing it ends a recording that turns into text
 * (ChatMentionContent.launchRecordingUpload).
 */
class SendAction(private val keyboard: SoftwareKeyboardController?, clipboard: ClipboardManager?, private val panelOpen: MutableState<Any?>,
    private val recording: MutableState<Any?>, private val recorder: VoiceRecorder, private val scope: CoroutineScope,
    private val notice: MutableState<Any?>, private val chatState: MutableState<Any?>, private val busy: MutableState<Any?>,
    private val services: AppServices, private val selected: Boolean, private val viewModel: ChatCallbacks, private val focus: FocusRequester,
    private val inputText: MutableState<Any?>, private val emojiOpen: MutableState<Any?>) : ValueSupplier {
    override fun invoke(): Any {
        val open = panelOpen.value != true
        if (!open) endRecording(recorder, scope, recording, notice, chatState, busy, services, selected, viewModel, focus, keyboard, inputText, panelOpen, false)
        panelOpen.value = open
        if (open) {
            emojiOpen.value = false
            keyboard?.hide()
        }
        return Unit
    }
}

/** The second recorder's end (ChatMentionContent.launchRecordingUpload, in its argument order): its words into the input, or dropped. */
@Suppress("UNCHECKED_CAST")
internal fun endRecording(recorder: VoiceRecorder, scope: CoroutineScope, recording: MutableState<Any?>, notice: MutableState<Any?>,
    chatState: MutableState<Any?>, busy: MutableState<Any?>, services: AppServices, selected: Boolean, viewModel: ChatCallbacks,
    focus: FocusRequester, keyboard: SoftwareKeyboardController?, inputText: MutableState<Any?>, panelOpen: MutableState<Any?>, cancelled: Boolean) {
    ChatMentionContent.launchRecordingUpload(recorder, scope, recording as up2<Any?>, notice as up2<Any?>, chatState as up2<Any?>, busy as up2<Any?>,
        services, selected, viewModel, focus, keyboard, inputText as up2<Any?>, panelOpen as up2<Any?>, cancelled)
}
