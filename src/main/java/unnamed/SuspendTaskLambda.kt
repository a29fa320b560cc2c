package unnamed

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.Uri
import android.provider.Settings
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.ixlavio.cleos.QqMusicAccessibilityService
import java.lang.ref.WeakReference
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.HashSet
import java.util.LinkedHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Suspend blocks run from coroutine scopes across the application.
 */
class SuspendTaskLambda {

    // ── Location Retrieval ─────

    /**
     * Listens on every given provider at once and returns the first location that
     * arrives within seven seconds, or [fallback] when none does.
     */
    @SuppressLint("MissingPermission")
    suspend fun locateOnce(
        scope: CoroutineScope,
        locations: List<String>,
        manager: LocationManager,
        context: Context,
        fallback: Location?,
    ): Location? {
        // CONFLATED keeps only the newest fix, and trySend never suspends, so the main-looper
        // callback can't block.
        val channel = Channel<Location>(Channel.CONFLATED)
        val jobs = locations.map { provider ->
            scope.launch {
                val listener = LocationListener { location -> channel.trySend(location) }
                try {
                    // A provider that rejects the request is skipped, and the other providers keep
                    // listening.
                    runCatching {
                        manager.requestLocationUpdates(provider, 0L, 0f, listener, context.mainLooper)
                    }
                    // Keeps the listener registered until the job is cancelled after the wait
                    // below.
                    awaitCancellation()
                } finally {
                    manager.removeUpdates(listener)
                }
            }
        }
        // With an empty provider list nothing ever arrives, so this waits the full seven seconds.
        val result = withTimeoutOrNull(7_000L) { channel.receive() }
        jobs.forEach { it.cancel() }
        // After closing, fixes that arrive late are dropped by trySend instead of queueing.
        channel.close()
        return result ?: fallback
    }

    // ── Image Import ───────

    /**
     * Imports the images behind [uris] and inserts them as blocks after the focused
     * text block (or the last text block), splitting its text at the cursor.
     */
    suspend fun importEntries(
        state: DiaryEditorState,
        uris: List<Uri>,
    ) {
        state.importing.value = true
        val imported = ArrayList<ImportedImage>()
        for (uri in uris) {
            // A failing image is logged and left out, so the remaining images still import.
            val result = runCatching { state.repository.imageImporter.importImage(uri, 2048, "") }
            result.exceptionOrNull()?.let { Log.w("DiaryEditor", "could not import $uri", it) }
            result.getOrNull()?.let { imported.add(it) }
        }
        val blocks = state.blocks
        state.importing.value = false
        if (imported.isNotEmpty()) {
            // Falls back to the last text block when the focused block is out of range or not
            // text.
            val index = state.focusedIndex.intValue
                .takeIf { it >= 0 && it < blocks.size && blocks[it] is TextBlock }
                ?: blocks.indexOfLast { it is TextBlock }
            val block = blocks[index] as TextBlock
            val value = block.fieldValue
            val text = value.text
            // Example: for "ab\n\ncd" with the cursor at 3, before is "ab" and after is "cd", with
            // no blank lines kept at the split.
            val cursor = value.selection.start.coerceIn(0, text.length)
            val before = text.substring(0, cursor).trimEnd('\n')
            val after = text.substring(cursor).trimStart('\n')
            block.textState.value = TextFieldValue(before, TextRange(before.length))
            val inserted = ArrayList<DiaryBlock>()
            for (image in imported) {
                // Images keep the order of uris and take consecutive ids from nextBlockId.
                inserted.add(ImageBlock(state.nextBlockId++, ImageData(image.width, image.height, image.path)))
            }
            // The tail text gets its own block after the images and receives focus with the cursor
            // at its start.
            val textId = state.nextBlockId++
            inserted.add(TextBlock(textId, TextFieldValue(after, TextRange(0))))
            blocks.addAll(index + 1, inserted)
            state.focusRequest.value = textId
        }
    }

    // ── Music Accessibility ─

    /**
     * Waits up to 38 seconds for the song to be picked in QQ music. Returns null once it
     * was selected, otherwise a message describing what went wrong.
     */
    suspend fun openTarget(
        request: SongRequest,
        query: String,
        service: QqMusicAccessibilityService,
        first: Any,
        second: Any,
    ): String? {
        val holder = SongPickHolder(request, query)
        val sessionId = service.sessionId
        var message = "QQ 音乐已打开目标歌曲页面，但未确认开始播放。"
        // The callback replaces message with progress, so on timeout the latest status is
        // returned.
        val outcome = withTimeoutOrNull(38_000L) {
            service.selectSong(first, sessionId, query, holder, second, request) { message = it }
        }
        // "selected" means success; any other string is returned as the error.
        return when (outcome) {
            "selected" -> null
            null -> if (holder.pageOpened) {
                message
            } else {
                "QQ 音乐点歌超时：没有找到可点击的匹配歌曲，可能是界面变化、歌曲未找到或搜索未完成。"
            }
            else -> outcome
        }
    }

    // ── Diary Dates ─

    /**
     * Loads the dates that have entries for the selected item, once, if enabled and
     * not loaded yet.
     */
    suspend fun refreshDates(
        days: MutableState<ContextHolder?>,
        enabled: State<Boolean>,
        zone: ZoneId,
        dates: MutableState<Set<LocalDate>?>,
        repository: MessageRepository,
    ) {
        val value = days.value ?: return
        val id = value.id
        // A null set means not loaded yet, so an empty result still counts as loaded and won't be
        // fetched again.
        if (!enabled.value || dates.value != null) return
        val timestamps = repository.database.entryDao().entryTimestamps(id)
        // Entries on the same local day in zone collapse into one date.
        dates.value = timestamps.mapTo(HashSet()) {
            Instant.ofEpochMilli(it).atZone(zone).toLocalDate()
        }
    }

    // ── Settings Change Observation ───────

    /**
     * Emits the global animator duration scale each time [changes] signals a change,
     * keeping [observer] registered for as long as collection runs.
     */
    suspend fun FlowCollector<Float>.observeSetting(
        resolver: ContentResolver,
        uri: Uri,
        observer: ContentObserver,
        changes: ReceiveChannel<*>,
        context: Context,
    ) {
        // The observer is registered before waiting, so changes during collection are not missed.
        resolver.registerContentObserver(uri, false, observer)
        try {
            for (change in changes) {
                // Nothing is emitted until changes delivers an element; 1 is used when the setting
                // is unset.
                emit(
                    Settings.Global.getFloat(
                        context.contentResolver,
                        Settings.Global.ANIMATOR_DURATION_SCALE,
                        1f,
                    ),
                )
            }
        } finally {
            // Runs on cancellation as well, so the observer never outlives collection.
            resolver.unregisterContentObserver(observer)
        }
    }
}
