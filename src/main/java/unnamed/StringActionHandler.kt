package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.pointerInput

/**
 * 拍一拍's editor dialog (ComposeScreenContent's 拍一拍 row), written from its caller: its body is UiContentLambda 4
 * (the verb chips, the suffix field and choices, the vibration switch) over states seeded from the saved values;
 * 保存 hands verb, suffix and vibration to the save callback, 取消 and a tap outside dismiss.
 */
object StringActionHandler {
    @JvmStatic
    @Composable
    fun show(name: String?, verb: String?, suffix: String?, vibrate: Boolean, onSave: (String?, String?, Boolean) -> Unit, onDismiss: () -> Unit) {
        val verbState = remember { StateRef.of(verb) }
        val suffixState = remember { StateRef.of(suffix) }
        val vibrateState = remember { StateRef.of(vibrate) }
        val colors = CallContext.LOCAL.real.current as CallContext
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton({ onSave(verbState.value, suffixState.value, vibrateState.value) }) { Text("保存") } },
            dismissButton = { TextButton(onDismiss) { Text("取消") } },
            title = { Text("拍一拍") },
            text = {
                ComposableLambdaHolder.remember(-1290263712, UiContentLambda(colors, name, verbState, suffixState, vibrateState, 4), currentComposer)
                    .invoke(currentComposer, 0)
            },
        )
    }

    /** The chat's avatars (Faces: ChatMentionContent.localAvatar, null when the chat hides them) and its message text style, as the message list's composition locals (PlaybackPanel provides them). */
    @JvmField val titled: ProvidableLocal = ChatMentionContent.localAvatar
    @JvmField val plain = ProvidableLocal(androidx.compose.runtime.staticCompositionLocalOf<Any?> { null })

    /** 拍一拍's editor as the chat's message list opens it (PlayerPanelContent): [show] with its save callback. */
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun a(name: String?, verb: String?, suffix: String?, vibrate: Boolean, onSave: Function3<*, *, *, *>, onDismiss: Function0<*>) {
        val save = onSave as Function3<Any?, Any?, Any?, Any?>
        show(name, verb, suffix, vibrate, { v, s, b -> save.invoke(v, s, b) }, { onDismiss.invoke() })
    }

    /** The chat's no-model button (PlaybackPanel: loaded, no key, no messages): its words, a tap opens the model page. */
    @JvmStatic
    @Composable
    fun RecordIconButton(onClick: ValueSupplier, modifier: androidx.compose.ui.Modifier) {
        TextButton({ onClick.invoke() }, modifier) { Text("还没有接上模型") }
    }

    /** A pat's line in the chat (MessageItemContent's pat row): 我拍了拍“name”… or “name”拍了拍我…, centred; an unreadable pat shows nothing. */
    @JvmStatic
    @Composable
    fun b(pat: PatMessage?, name: String) {
        if (pat != null) MessageRowParts.Line(PatTextFormatter.buildQuoteText(pat, name), null)
    }

    /**
     * An avatar's modifier in the chat (ChatMentionContent.MessageItem): a double tap on a TA's avatar is 拍一拍
     * (the list's [LocalPatHandlers]); the user's own avatar takes no gesture.
     */
    @JvmStatic
    @Composable
    fun chip(isAi: Boolean, companionId: Long? = null): ModifierRef {
        val handlers = LocalPatHandlers.current
        if (!isAi || handlers == null) return ModifierRef.of(androidx.compose.ui.Modifier)
        return ModifierRef.of(androidx.compose.ui.Modifier.pointerInput(handlers, companionId) {
            detectTapGestures(onDoubleTap = { handlers.onPat.invoke() })
        })
    }
}
