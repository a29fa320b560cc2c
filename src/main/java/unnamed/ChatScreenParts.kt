package unnamed

import android.Manifest
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.util.WeakHashMap

/*
 * The state, services and small handlers of the first commit's chat screen
 * (ChatMentionContent.ChatScreenContent), written from its lines. The app-wide services it reads
 * from AppServices (notes, features, songTransfer, quickReplies, timeline, sync) belong to a newer
 * app than the rest of the first commit: no file fills them, so each holds its empty or default
 * state, as TimelineSources does for the same timeline.
 */

/** Whether the chat is the tab on the screen (the host provides false while another tab shows it). */
object LocalAppFlags {
    @JvmField val active = compositionLocalOf { true }
}

/** compose-ui's LocalContext under this name. */
object LocalContexts {
    @JvmField val context = LocalContext
}

/** compose-ui's LocalFontFamilyResolver under this name. */
object LocalFonts {
    @JvmField val resolver = LocalFontFamilyResolver
}

/**
 * App-wide events the chat listens to (the chat bar's photo-check banner, ChatScreenContent): the photos
 * an AI check flagged and the conversation they were checked for (no file flags photos: none).
 */
object AppEvents {
    @JvmField val micReady = MutableStateFlow<List<Any?>>(emptyList())
    @JvmField val homeNavigation = MutableStateFlow<Long?>(null)
}

/** The window insets cache the screen reads once (compose's per-view insets holders). */
object InsetsRegistry {
    @JvmField val cache = WeakHashMap<Any, Any>()
}

/** A flow that always has a value (the notes' titles). */
class HotFlow<T>(private val state: MutableStateFlow<T>) : StateFlow<T> by state

/** The notes' titles the chat can share (no file writes notes: none). */
class ChatNotes {
    @JvmField val titles = HotFlow(MutableStateFlow<List<String>>(emptyList()))
}

/** The app's optional features the chat shows. */
enum class Feature { Music }

/** The features switched on. */
class ChatFeatures(@JvmField val features: Set<Feature> = emptySet())

class FeatureFlags {
    @JvmField val state: StateFlow<ChatFeatures> = MutableStateFlow(ChatFeatures(setOf(Feature.Music)))
}

/** The song a music app hands to the chat to share (none is handed here). */
class SongTransfer {
    private val songs = MutableStateFlow<SongInfo?>(null)

    fun observe(): StateFlow<SongInfo?> = songs
}

/** The quick replies the input offers (none saved). */
class QuickReplies {
    @JvmField val items = MutableStateFlow<List<String>>(emptyList())
}

/** A chat's timeline event (placed among its messages by time). */
class TimelineEvent(@JvmField val time: Long, @JvmField val text: String)

/** A timeline event as an entry of the chat's list. */
class ChatTimelineItem(@JvmField val event: TimelineEvent) : KeyedValue2 {
    override fun getKey(): Any = "timeline-" + event.time
}

class ChatTimeline {
    @JvmField val state: StateFlow<TimelineState> = MutableStateFlow(TimelineState())
}

/** A request to show a message of a chat (its id) and, when [openCall], its call's details. */
class SyncStatus(@JvmField val conversationId: Long, @JvmField val messageId: Long, @JvmField val openCall: Boolean)

class ChatSync {
    @JvmField val status = MutableStateFlow<SyncStatus?>(null)
}

/** The chat's notice line: its text and an optional link. */
class ChatNotice(@JvmField val text: String?, @JvmField val link: String?)

/** What the member dialog does with the member picked: 拍一拍 them, or @ them in the input. */
enum class MemberDialogMode { PAT, MENTION }

/** A call waiting for the user's yes: voice or video, from the TA. */
class PendingCall(@JvmField val video: Boolean, @JvmField val reason: String?)

/** A message being reported: its id and a preview of its text. */
class ReportTarget(@JvmField val messageId: Long, @JvmField val preview: String)

/** A report's outcome as its dialog shows it. */
class ReportResult(@JvmField val ok: Boolean, @JvmField val message: String, @JvmField val messageId: Long)

/** A tool call of a message and its result, as the tool dialog shows them. */
class ToolCallDetails(@JvmField val name: String, @JvmField val arguments: String, @JvmField val result: String)

/** The tools the chat knows by name (the send tools aside). */
class ToolRegistry

/** A voice message playing (its id) and the job that plays it. */
class PlaybackTask(@JvmField val messageId: Long, @JvmField val job: Job) {
    fun cancel() = job.cancel()
}

/** The quick replies that start with what is typed. */
class ReplyMatcher(@JvmField val replies: List<Any?>) {
    fun match(text: String): List<String> =
        if (text.isBlank()) emptyList() else replies.filterIsInstance<String>().filter { it.startsWith(text) && it != text }
}

/** A message's text style: 外观's size (0: the default) over the screen's fonts. */
class MessageTextStyle(@JvmField val textSize: Int, @JvmField val resolver: FontFamily.Resolver?) {
    @JvmField val style = TextStyle(fontSize = if (textSize > 0) textSize.sp else TextUnit.Unspecified)
}

/** The window insets as padding, its bottom in dp. */
class InsetPadding(private val values: androidx.compose.foundation.layout.PaddingValues) {
    fun bottomPadding(): Float = values.calculateBottomPadding().value
}

/**
 * The chat's activity result contracts (R8 merged them): 2 a document (any file), 3 and 4 a
 * permission (location, the microphone; the launch's input names it), 6 a photo taken into the
 * given address.
 */
class ListUtilsHolder(private val kind: Int) : ActivityResultContract<Any?, Any?>() {
    @Suppress("UNCHECKED_CAST")
    private val real: ActivityResultContract<Any?, Any?> = when (kind) {
        2 -> ActivityResultContracts.GetContent()
        6 -> ActivityResultContracts.TakePicture()
        else -> ActivityResultContracts.RequestPermission()
    } as ActivityResultContract<Any?, Any?>

    private fun named(input: Any?): Any = input ?: if (kind == 3) Manifest.permission.ACCESS_FINE_LOCATION else if (kind == 2) "*/*" else Manifest.permission.RECORD_AUDIO

    override fun createIntent(context: android.content.Context, input: Any?): android.content.Intent = real.createIntent(context, named(input))

    /** A permission already given answers at once, as the platform's own contract does. */
    override fun getSynchronousResult(context: android.content.Context, input: Any?): ActivityResultContract.SynchronousResult<Any?>? =
        real.getSynchronousResult(context, named(input))

    override fun parseResult(resultCode: Int, intent: android.content.Intent?): Any? = real.parseResult(resultCode, intent)
}

/** Several pictures picked at once (kind 4). */
class MultiPickerContract(kind: Int) : ActivityResultContract<Any?, Any?>() {
    private val real = ActivityResultContracts.GetMultipleContents()

    override fun createIntent(context: android.content.Context, input: Any?): android.content.Intent = real.createIntent(context, (input as String?) ?: "image/*")

    override fun parseResult(resultCode: Int, intent: android.content.Intent?): Any? = real.parseResult(resultCode, intent)
}

/** The pictures picked (kind 22): each attached to the next message; a file that is no picture says 这不是图片. */
class ViewModelCallback(private val kind: Int, private val viewModel: ChatCallbacks) : BinaryFunction, SuspendFunction1 {
    override fun invoke(p1: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val uris = p1 as List<Uri>? ?: return Unit
        viewModel.service.scope.launch { for (uri in uris) runCatching { viewModel.attach(uri) }.onFailure { viewModel.failure.value = "这不是图片" } }
        return Unit
    }

    override fun invoke(first: Any?, second: Any?): Any? = invoke(first)
}

/**
 * Kind 3, the camera's result: the photo taken (true) is attached to the next message; kind 2, the
 * location picker's pick (LocationSendAction: the place is sent, a failure told in the notice).
 */
class ViewModelResultHandler private constructor(
    private val kind: Int, private val viewModel: ChatCallbacks, private val a: Any?, private val b: Any?, private val c: Any?,
) : BinaryFunction, SuspendFunction1 {
    constructor(viewModel: ChatCallbacks, photo: MutableState<Any?>, video: MutableState<Any?>, busy: MutableState<Any?>, kind: Int) :
        this(kind, viewModel, photo, video, busy)

    constructor(viewModel: ChatCallbacks, open: MutableState<Any?>, attempts: AttemptCounter, notice: MutableState<Any?>, kind: Int) :
        this(kind, viewModel, open, attempts, notice)

    /** The location picker's attempts to locate. */
    val attempts: AttemptCounter? get() = b as? AttemptCounter

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        if (kind == 2) return LocationSendAction(viewModel, a, b, c).invoke(p1)
        val photo = a as MutableState<Any?>
        val busy = c as MutableState<Any?>
        busy.value = false
        val uri = photo.value?.let { Uri.parse(it.toString()) }
        if (p1 == true && uri != null) viewModel.service.scope.launch { runCatching { viewModel.attach(uri) }.onFailure { viewModel.failure.value = "照片读取失败" } }
        photo.value = null
        (b as MutableState<Any?>).value = null
        return Unit
    }

    override fun invoke(first: Any?, second: Any?): Any? = invoke(first)
}

/**
 * The chat screen's result handlers over its view model and one state (ChatMentionContent's
 * `ChatActionHandler(viewModel, state, kind)`, another meaning than the built ChatActionHandler):
 * 0 the attachment permission's answer (refused: the notice says so), 4 a document picked (attached
 * as a picture, else the notice says it is none), 1 and 2 a note shared with the TA or the group
 * (sent as a message, the dialog closes), 3 the TA's 备注 saved as the conversation's title.
 */
class ChatResultHandler(private val viewModel: ChatCallbacks, private val state: MutableState<Any?>, private val kind: Int) :
    BinaryFunction, SuspendFunction1 {
    override fun invoke(p1: Any?): Any? = invoke(p1, null)

    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> if (first != true) state.value = "没有权限，选不了文件"
            4 -> {
                val uri = first as Uri? ?: return Unit
                viewModel.service.scope.launch { if (runCatching { viewModel.attach(uri) }.isFailure) state.value = "这不是图片" }
            }
            1, 2 -> {
                state.value = false
                viewModel.draftText.value = "分享笔记：$first"
                viewModel.send()
            }
            else -> {
                state.value = false
                val id = viewModel.currentChatId.value
                val title = (first as String?)?.trim().orEmpty()
                if (id != null && title.isNotEmpty()) viewModel.service.scope.launch { viewModel.service.rename(id, title) }
            }
        }
        return Unit
    }
}
