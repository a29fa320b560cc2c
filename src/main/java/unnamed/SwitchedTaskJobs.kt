package unnamed

import android.content.ClipData
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/*
 * The jobs and values that SwitchedTask's app cases start or read and no other file holds, written
 * from those cases (the names are the first commit's).
 */

/** Copies text to the clipboard (SwitchedTask 2 with a label, 4 without): compose-ui's Clipboard or ClipboardManager. */
class EntryActionJob private constructor(
    private val clipboard: Any?,
    private val label: String,
    private val text: String,
) : suspend (CoroutineScope) -> Unit {
    constructor(clipboard: Any?, text: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, @Suppress("UNUSED_PARAMETER") kind: Int) :
        this(clipboard, "", text)

    constructor(clipboard: Any?, label: String, text: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, @Suppress("UNUSED_PARAMETER") kind: Int) :
        this(clipboard, label, text)

    override suspend fun invoke(scope: CoroutineScope) {
        when (clipboard) {
            is Clipboard -> clipboard.setClipEntry(ClipEntry(ClipData.newPlainText(label, text)))
            is ClipboardManager -> clipboard.setText(AnnotatedString(text))
        }
    }

    companion object {
        /**
         * SwitchedTask 6: sends the draft with its pictures and the quoted message to the open
         * conversation, as ChatCallbacks.send does; an empty message is not sent (false). The engine
         * picks who answers in a group, so the mentions are not handed on.
         */
        @JvmStatic
        fun send(callbacks: ChatCallbacks, conversationId: Long, text: String, images: List<MessageImage>, @Suppress("UNUSED_PARAMETER") mentions: Map<*, *>): Boolean {
            if (text.isBlank() && images.isEmpty()) return false
            val service = callbacks.service
            val quote = callbacks.replyTarget.value?.let { service.quoteOf(it) }
            service.scope.launch {
                service.send(conversationId, text, if (images.isEmpty()) null else MessageListCodec.encodeList(images), quote)
            }
            return true
        }
    }
}

/** After a font's deletion: the selected font id goes back to none when it was the deleted one. */
class SelectedIdReset(
    private val fontId: String,
    private val selectedId: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) {
    fun stop() {
        if (selectedId.value == fontId) selectedId.value = null
    }
}

/**
 * Deletes an imported font (SwitchedTask 8): off the settings' list (FontListReducer kind 1, which
 * also clears the selection), its file, then the shown selection; the outcome is the page's line.
 */
class FontDeleteJob(
    private val owner: ChatSettingsViewModel,
    private val font: DisplayFont,
    private val onDeleted: SelectedIdReset,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val file = owner.resolveFile(font.file) ?: throw FontException("找不到这个字体文件")
            val wasSelected = owner.appContainer.preferences.settings.value.displayFont == font.file
            owner.combinedFlow.execute { owner.appContainer.preferences.applyEdit { FontListReducer(font, 1).invoke(it) as ChatSettings } }
            file.delete()
            withContext(Dispatchers.Main) { onDeleted.stop() }
            owner.setLastText(if (wasSelected) "已删除「${font.name}」，当前字体已恢复为系统默认。" else "已删除「${font.name}」。")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            owner.setRecording(true)
            owner.setLastText((e as? FontException)?.message ?: "字体删除失败，请再试一次。")
        } finally {
            owner.setBusy(false)
        }
    }
}

/** Stores the theme choice (SwitchedTask 9 shows it at once, then this saves it). */
class PersistJob(
    private val services: AppServices,
    private val mode: ThemeMode,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        services.preferences.applyEdit { it.copy(glassMode = mode) }
    }

    companion object {
        /** The palette shown under the new choice: Dark and Light fixed, Auto keeps the current one until the settings say. */
        @JvmStatic
        fun applyOption(current: ChatPersona, mode: ThemeMode): Any = when (mode) {
            ThemeMode.Dark -> ThemeMode.DARK
            ThemeMode.Light -> CallContext.DEFAULT
            ThemeMode.Auto -> current
        }
    }
}

/** Whose avatar a picked image is for (SwitchedTask 10, 11). */
enum class AvatarOwner { Me, Ai }

/**
 * Sends the letter being written (SwitchedTask 14): the editor's text is saved as the draft, sent
 * at the picked speed, and the editor is done (it keeps no draft on close).
 */
class LetterSendJob(
    private val editor: AudioRecordViewModel,
    private val speed: DeliverySpeed,
    private val onDone: nd1,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val letters = editor.scope.letterRepository
        val id = letters.saveDraft(editor.totalMillis.current(), editor.remainingMillis.current(), editor.getText())
        letters.sendLetter(id, speed)
        editor.enabled.value = false
        onDone.a()
    }
}

/** One user under a message's reaction (SwitchedTask 17 reads whether any used a custom emoji). */
class ReactionUser(@JvmField val customEmoji: String?)

/**
 * SwitchedTask 12's job (the first commit's ChatWorkContinuation(services, companion, epochDay), a
 * form that ChatWorkContinuation.kt doesn't hold): the day picked for a TA is kept as its
 * `knownSince`, the one date of a TA's row that nothing else writes.
 */
class KnownSinceTask(
    private val services: AppServices,
    private val companion: CompanionEntity,
    private val epochDay: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // 8388479 clears bit 128 only (slot 7): knownSince comes from the argument.
        services.momentsRepository.scheduleDelayed(companion.id, { c: CompanionEntity ->
            CompanionEntity.copy(c, 0L, null, null, null, null, null, null, epochDay, null, false, false, 0, false, 0, false, 0, 0, false, false, null, null, null, 8388479)
        })
    }
}

/**
 * SwitchedTask 18's save of a TA's models (the first commit's MultiStepCoroutine kind 9, which waits
 * listed with the settings forms; this stands for it): the change and the typed keys go through
 * ServiceCoordinator's model save (kind 7), a key input whose pair was saved unchanged is emptied,
 * and the page is closed; a refusal is the page's error line.
 */
class ModelSaveTask(
    private val owner: ChatSettingsViewModel,
    private val change: CompanionModelChange,
    private val keys: ArrayList<*>,
    private val primaryKey: Pair<*, *>?,
    private val secondaryKey: Pair<*, *>?,
    private val onSaved: nd1,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val services = owner.appContainer
            ServiceCoordinator(services.appPrefs, services.momentsRepository, services.database.getCompanionDao())
                .saveModel(change, keys as ArrayList<Pair<String, String>>)
            if (primaryKey != null && owner.primaryEditor.buildDraft() == primaryKey) owner.primaryEditor.preview.value = ""
            if (secondaryKey != null && owner.secondaryEditor.buildDraft() == secondaryKey) owner.secondaryEditor.preview.value = ""
            owner.setLoading(false)
            onSaved.a()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            owner.lastError.value = "保存失败：" + (e.message ?: "请重试")
        } finally {
            owner.setLoading(false)
        }
    }
}
