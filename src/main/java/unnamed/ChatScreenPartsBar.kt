package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.NonSkippableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.focus.FocusRequester

/**
 * The chat bar's parts under the names ChatScreenContent calls: its input bar is the first commit's
 * ChatMentionContent.renderChatContent (the same 27 arguments), its recorder panel
 * ChatMentionContent.RecordingOverlay; the quote's preview line and whether a recording is being
 * turned into text.
 */
object ChatScreenParts {
    /**
     * The input bar (renderChatContent) with what the send action (CombinedAction 6) needs around it:
     * what is typed is the view model's draft, the input follows the draft (编辑, a failed send), and why a send failed shows over it.
     */
    @JvmStatic
    fun messageList(backdrop: ChatPermission, theme: MessageTextStyle, text: String, onTextChange: SuspendFunction1, isGroup: Boolean,
        members: List<*>, onMention: Function2<Any?, Any?, Any?>, images: List<*>, uploading: Boolean, panelOpen: Boolean,
        onPanel: ValueSupplier, panel: Any?, onDetach: SuspendFunction1, quoteText: String?, onUnquote: ValueSupplier,
        focus: FocusRequester, replying: Boolean, onSend: ValueSupplier, onStop: ValueSupplier, recording: Boolean,
        onVoiceStart: ValueSupplier, onVoiceCancelling: SuspendFunction1, onVoiceEnd: SuspendFunction1, emojiOpen: Boolean,
        onEmoji: ValueSupplier, onFocused: ValueSupplier, emojiPanel: Any?, modifier: Modifier, composer: Any?, changed: Int): Any? = barBody(composer, 0) {
        // What is typed (emptied too) is the draft at once, so the draft the effect below puts back is never an older text.
        val typed = (onSend as? CombinedAction)?.viewModel?.let { viewModel -> object : SuspendFunction1 {
            override fun invoke(p1: Any?): Any? { viewModel.draftText.value = p1 as String; return onTextChange.invoke(p1) } } } ?: onTextChange
        Column(modifier) {
            (onSend as? CombinedAction)?.let { send ->
                val viewModel = send.viewModel!!
                val draft = viewModel.draftText.value
                LaunchedEffect(draft, viewModel.failure.value) { if (draft != send.input!!.value) send.input.value = draft }
                viewModel.failure.value?.let {
                    Text(it, Modifier.fillMaxWidth().clickable { viewModel.failure.value = null }.padding(8.dp), color = Color.Black)
                }
            }
            ChatMentionContent.renderChatContent(backdrop, ChatTheme(null, theme.style), text, typed, isGroup, members, onMention, images,
                uploading, panelOpen, onPanel, panel as ComposableLambda5, onDetach, quoteText, onUnquote, focus, replying, onSend, onStop,
                recording, onVoiceStart, onVoiceCancelling, onVoiceEnd, emojiOpen, onEmoji, onFocused, emojiPanel as ComposableLambda5,
                ModifierRef.of(Modifier), Composer.wrap(currentComposer), 0)
        }
    }

    /** The recorder panel (RecordingOverlay): recording, its time and loudness, cancelling, its status line, turning into text. */
    @Composable
    @NonSkippableComposable
    @JvmStatic
    fun transcriptPanel(backdrop: ChatPermission, recording: Boolean, startTime: Long, level: Float, cancelling: Boolean, status: String?,
        transcribing: Boolean, modifier: Modifier) {
        val elapsed = if (startTime > 0L) System.currentTimeMillis() - startTime else 0L
        ChatMentionContent.RecordingOverlay(backdrop, recording, elapsed, level, cancelling, status, transcribing, ModifierRef.of(modifier),
            Composer.wrap(currentComposer), 0)
    }

    /** Whether the recording is being turned into text (the second recorder's busy flag). */
    @JvmStatic
    fun isConverting(busy: MutableState<Any?>): Boolean = busy.value == true

    /** The quote bar's line: who said it and what (a picture or a voice by its kind). */
    @JvmStatic
    fun quotePreviewText(chatState: MutableState<Any?>, message: ChatMessage): String {
        val state = chatState.value as ChatUiState
        val who = if (message.role == "user") state.userName?.takeIf { it.isNotBlank() } ?: "我" else state.aiName?.takeIf { it.isNotBlank() } ?: "TA"
        return who + "：" + MessageJsonUtils.toPreview(message).text
    }
}
