package unnamed

import android.media.MediaPlayer
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/*
 * The chat screen's effects (ChatMentionContent.ChatScreenContent's LaunchedEffect blocks, its
 * produceState producer and its DisposableEffect), written from what each captures and is keyed on.
 * A block is a suspend function of the effect's scope ([ScreenEffect.run]).
 */

/** A launched effect's block: the real LaunchedEffect calls it with its scope and continuation. */
abstract class ScreenEffect : EffectBlock, BinaryFunction {
    abstract suspend fun run(scope: CoroutineScope)

    override fun invoke(first: Any?, second: Any?): Any? {
        val block: suspend CoroutineScope.() -> Unit = { run(this) }
        @Suppress("UNCHECKED_CAST")
        return (block as Function2<Any?, Any?, Any?>).invoke(first, second)
    }
}

@Suppress("UNCHECKED_CAST")
private fun state(value: Any?) = value as MutableState<Any?>

private fun ui(chatState: Any?) = state(chatState).value as ChatUiState

/** While the chat shows on the screen, a reply to its conversation posts no notification (lastSyncTime). */
class ChatVisibilityEffect(private val services: AppServices, private val chatState: MutableState<Any?>, private val selected: Boolean) : ScreenEffect() {
    override suspend fun run(scope: CoroutineScope) {
        if (!selected) return
        services.lastSyncTime = ui(chatState).conversationId
        try {
            awaitCancellation()
        } finally {
            services.lastSyncTime = null
        }
    }
}

/** A song handed over (kind 13): it becomes the pending one, shown for the first time. */
class SongTransferEffect(private val transfer: MutableState<Any?>, private val pending: MutableState<Any?>, private val first: MutableState<Any?>,
    continuation: Continuation<*>?, kind: Int) : ScreenEffect() {
    override suspend fun run(scope: CoroutineScope) {
        val song = transfer.value as SongInfo? ?: return
        pending.value = song
        first.value = true
    }
}

/**
 * Kind 3 (produceState): the platforms the pending song can be opened on (its own list, else the
 * music apps that are known to play); kind 2: a new last message or notice brings the list to its
 * newest entry (the list runs newest first) unless the user scrolled away to read.
 */
class ChatStoreEffect private constructor(private val kind: Int, private val a: Any?, private val b: Any?, private val c: Any?, private val d: Any?, private val e: Any?) :
    ScreenEffect() {
    constructor(services: AppServices, pending: MutableState<Any?>, first: MutableState<Any?>, continuation: Continuation<*>?, kind: Int) :
        this(kind, services, pending, first, null, null)

    constructor(items: List<*>, services: AppServices, listState: LazyListState, chatState: MutableState<Any?>, anchor: MutableState<Any?>,
        continuation: Continuation<*>?, kind: Int) : this(kind, items, services, listState, chatState, anchor)

    override fun invoke(first: Any?, second: Any?): Any? {
        if (kind != 3) return super.invoke(first, second)
        val block: suspend ProduceStateScope<Any?>.() -> Unit = {
            val song = state(b).value as SongInfo?
            value = song?.platforms ?: if (song == null) emptyList<String>() else listOfNotNull(song.a)
        }
        @Suppress("UNCHECKED_CAST")
        return (block as Function2<Any?, Any?, Any?>).invoke(first, second)
    }

    override suspend fun run(scope: CoroutineScope) {
        val listState = c as LazyListState
        val anchor = state(e)
        if ((a as List<*>).isEmpty()) return
        if (listState.firstVisibleItemIndex <= 1 || anchor.value == null) listState.scrollToItem(0)
        anchor.value = null
    }
}

/** The first recorder's run (keyed on its flag): its start time, and its loudness while it records. */
class RecordingEffect(private val recorder: VoiceRecorder, private val recording: MutableState<Any?>, private val startTime: MutableLongState,
    private val level: FloatState, viewModel: ChatCallbacks, busy: MutableState<Any?>, notice: MutableState<Any?>, scrollIndex: AttemptCounter,
    continuation: Continuation<*>?) : ScreenEffect() {
    override suspend fun run(scope: CoroutineScope) {
        if (recording.value != true) {
            level.floatValue = 0f
            return
        }
        startTime.longValue = System.currentTimeMillis()
        while (scope.isActive && recording.value == true) {
            level.floatValue = recorder.level
            delay(50)
        }
    }
}

/** A value shown for a moment: the notice (kind 1) after 2.5 s, the highlighted message (0) after 1.5 s, back to null. */
class StateClearEffect(private val state: MutableState<Any?>, continuation: Continuation<*>?, private val kind: Int) : ScreenEffect() {
    override suspend fun run(scope: CoroutineScope) {
        if (state.value == null) return
        delay(if (kind == 1) 2500 else 1500)
        state.value = null
    }
}

/** Stops what plays or records in the chat's shared cells. */
internal fun stopPlayback(tasks: Array<PlaybackTask?>, players: Array<MediaPlayer?>, playing: MutableState<Any?>) {
    tasks[0]?.cancel()
    tasks[0] = null
    players[0]?.let { runCatching { it.stop() }; it.release() }
    players[0] = null
    playing.value = null
}

/** The screen's end (DisposableEffect): playback stops and both recorders drop what they hold. */
class PlaybackDisposer(private val first: VoiceRecorder, private val second: VoiceRecorder, viewModel: ChatCallbacks,
    private val tasks: Array<PlaybackTask?>, private val players: Array<MediaPlayer?>, private val playing: MutableState<Any?>, kind: Int) :
    BinaryFunction, SuspendFunction1 {
    override fun invoke(p1: Any?): Any? = object : DisposableEffectResult {
        override fun dispose() {
            stopPlayback(tasks, players, playing)
            first.cancel()
            second.cancel()
        }
    }

    override fun invoke(first: Any?, second: Any?): Any? = invoke(first)
}

/** The chat left for another tab: playback stops and running recordings are dropped. */
class PlaybackEffect(private val selected: Boolean, private val second: VoiceRecorder, private val tasks: Array<PlaybackTask?>,
    private val players: Array<MediaPlayer?>, private val playing: MutableState<Any?>, private val first: VoiceRecorder, viewModel: ChatCallbacks,
    private val firstRecording: MutableState<Any?>, private val firstBusy: MutableState<Any?>, notice: MutableState<Any?>,
    scrollIndex: AttemptCounter, private val secondRecording: MutableState<Any?>, continuation: Continuation<*>?) : ScreenEffect() {
    override suspend fun run(scope: CoroutineScope) {
        if (selected) return
        stopPlayback(tasks, players, playing)
        if (firstRecording.value == true) first.cancel()
        if (secondRecording.value == true) second.cancel()
        firstRecording.value = false
        secondRecording.value = false
        firstBusy.value = false
    }
}

/**
 * A chat opened: with no current conversation saved, it becomes the one the chat tab shows next time.
 * The tab shows the saved one (ChatCallbacks.follow): a chat still on screen while another is picked
 * (a new group) is not saved over the pick.
 */
class ChatOpenEffect(private val chatState: MutableState<Any?>, private val services: AppServices, continuation: Continuation<*>?) : ScreenEffect() {
    override suspend fun run(scope: CoroutineScope) {
        val id = ui(chatState).conversationId ?: return
        val preferences = services.momentsManager.preferences
        if (preferences.currentConversationId.first() == null) preferences.setCurrentConversationId(id)
    }
}

/** The messages changed while choosing: the chosen ones that are gone are let go; none left ends 多选. */
class SelectionEffect(private val mode: MutableState<Any?>, private val chatState: MutableState<Any?>, private val selected: MutableState<Any?>,
    continuation: Continuation<*>?, kind: Int) : ScreenEffect() {
    override suspend fun run(scope: CoroutineScope) {
        if (mode.value != true) return
        @Suppress("UNCHECKED_CAST")
        val ids = (ui(chatState).messages as List<ChatMessage>).map { it.id }.toSet()
        @Suppress("UNCHECKED_CAST")
        val kept = (selected.value as Set<Long>).filterTo(LinkedHashSet()) { it in ids }
        if (kept.isEmpty() && (selected.value as Set<*>).isNotEmpty()) mode.value = false
        selected.value = kept
    }
}

/** The forward picker opened (kind 6): the conversations to forward to, loaded once. */
class ServiceStateEffect(private val services: AppServices, private val open: MutableState<Any?>, private val items: MutableState<Any?>,
    continuation: Continuation<*>?, kind: Int) : ScreenEffect() {
    override suspend fun run(scope: CoroutineScope) {
        if (open.value != true) return
        items.value = ForwardTargets.load(services.momentsManager)
    }
}

/**
 * A new pat (the first constructor): a buzz when pats vibrate, not for the one already there when
 * the chat opened; the input (the second): what it holds is the view model's draft.
 */
class ChatKeyEffect private constructor(private val kind: Int, private val a: Any?, private val b: Boolean, private val c: Any?, private val d: Any?) :
    ScreenEffect() {
    constructor(lastPat: ChatMessage?, vibrate: Boolean, haptics: HapticFeedback, lastPatId: MutableState<Any?>, continuation: Continuation<*>?) :
        this(0, lastPat, vibrate, haptics, lastPatId)

    constructor(viewModel: ChatCallbacks, selected: Boolean, input: MutableState<Any?>, cameraBusy: MutableState<Any?>, continuation: Continuation<*>?) :
        this(1, viewModel, selected, input, cameraBusy)

    override suspend fun run(scope: CoroutineScope) {
        if (kind == 0) {
            val pat = a as ChatMessage? ?: return
            val last = state(d)
            val seen = last.value as Long
            last.value = pat.id
            if (seen != -1L && seen != pat.id && b) (c as HapticFeedback).performHapticFeedback(HapticFeedbackType.LongPress)
            return
        }
        // The draft follows the field while it holds text (typed, spoken, an @). An empty field is not copied: this runs after the
        // fact, so it would wipe the draft that a field made anew (the chat opened again) takes back from the input bar, or the one
        // a refused 编辑 puts back. What is typed, emptied too, the bar makes the draft at once.
        val viewModel = a as ChatCallbacks
        snapshotFlow { state(c).value as String? }.collect { if (!it.isNullOrBlank()) viewModel.draftText.value = it }
    }
}

/** A position asked for (the scroll index, 1-based; 0 none): the list goes there, then the ask is cleared. */
class ScrollEffect(private val listState: LazyListState, private val index: AttemptCounter, continuation: Continuation<*>?, kind: Int) : ScreenEffect() {
    override suspend fun run(scope: CoroutineScope) {
        val target = index.get()
        if (target <= 0) return
        listState.animateScrollToItem(target - 1)
        index.set(0)
    }
}

/**
 * The microphone permission's answer for hold to talk: allowed, playback stops, the keyboard hides
 * and the second recorder starts (its start time taken); refused, the dialog that explains it opens.
 */
class RecordingFinishHandler(private val recorder: VoiceRecorder, private val keyboard: SoftwareKeyboardController?, clipboard: ClipboardManager?,
    private val recording: MutableState<Any?>, private val busy: MutableState<Any?>, private val firstRecording: MutableState<Any?>,
    chatState: MutableState<Any?>, private val resetDialog: MutableState<Any?>, private val notice: MutableState<Any?>,
    private val tasks: Array<PlaybackTask?>, private val players: Array<MediaPlayer?>, private val playing: MutableState<Any?>,
    private val startTime: MutableLongState, private val level: FloatState) : BinaryFunction, SuspendFunction1 {
    override fun invoke(p1: Any?): Any? {
        if (p1 != true) {
            resetDialog.value = true
            return Unit
        }
        if (busy.value == true || recording.value == true || firstRecording.value == true) return Unit
        stopPlayback(tasks, players, playing)
        keyboard?.hide()
        if (recorder.start()) {
            startTime.longValue = System.currentTimeMillis()
            level.floatValue = 0f
            recording.value = true
        } else {
            notice.value = "话筒打不开，可能正被别的应用用着"
        }
        return Unit
    }

    override fun invoke(first: Any?, second: Any?): Any? = invoke(first)
}

/**
 * The second recorder (语音转文字), keyed on its flag: while it records, its loudness; when it stops, its
 * time and loudness go back to none (its clip's end is ChatMentionContent.launchRecordingUpload's).
 */
class RecordingStopEffect(private val recorder: VoiceRecorder, private val recording: MutableState<Any?>, private val startTime: MutableLongState,
    private val level: FloatState, recordingScope: CoroutineScope, notice: MutableState<Any?>,
    chatState: MutableState<Any?>, busy: MutableState<Any?>, services: AppServices, selected: Boolean,
    viewModel: ChatCallbacks, focus: FocusRequester, keyboard: SoftwareKeyboardController?,
    input: MutableState<Any?>, locked: MutableState<Any?>, continuation: Continuation<*>?) : ScreenEffect() {
    override suspend fun run(scope: CoroutineScope) {
        if (recording.value == true) {
            while (scope.isActive && recording.value == true) {
                level.floatValue = recorder.level
                delay(50)
            }
            return
        }
        startTime.longValue = 0L
        level.floatValue = 0f
    }
}

/** Another chat opened: a running hold-to-talk recording is dropped. */
class RecordingResetEffect(private val recording: MutableState<Any?>, private val recorder: VoiceRecorder, recordingScope: CoroutineScope,
    notice: MutableState<Any?>, chatState: MutableState<Any?>, private val busy: MutableState<Any?>, services: AppServices, selected: Boolean,
    viewModel: ChatCallbacks, focus: FocusRequester, keyboard: SoftwareKeyboardController?, input: MutableState<Any?>,
    private val locked: MutableState<Any?>, continuation: Continuation<*>?) : ScreenEffect() {
    override suspend fun run(scope: CoroutineScope) {
        if (recording.value != true) return
        recorder.cancel()
        recording.value = false
        locked.value = false
        busy.value = false
    }
}

/**
 * A message asked for (the sync status of this chat): the list goes to it and highlights it, a
 * call's details open when asked; one not in the list is told in the notice. The ask is then cleared.
 */
class SyncEffect(private val listState: LazyListState, private val services: AppServices, private val syncState: MutableState<Any?>,
    private val chatState: MutableState<Any?>, private val items: List<*>, private val notice: MutableState<Any?>,
    private val highlighted: MutableState<Any?>, private val callMessage: MutableState<Any?>, continuation: Continuation<*>?) : ScreenEffect() {
    override suspend fun run(scope: CoroutineScope) {
        val status = syncState.value as SyncStatus? ?: return
        if (status.conversationId != ui(chatState).conversationId) return
        val index = items.indexOfFirst { it is MessageItem && it.message.id == status.messageId }
        if (index < 0) {
            notice.value = "找不到这条消息"
        } else {
            listState.animateScrollToItem(index)
            highlighted.value = status.messageId
            if (status.openCall) callMessage.value = status.messageId
        }
        services.sync.status.value = null
    }
}
