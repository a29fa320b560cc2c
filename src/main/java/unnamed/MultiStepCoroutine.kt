/*
 * Runs one of several suspending jobs through a single suspend (CoroutineScope) -> Any? value, so
 * it can be passed wherever a coroutine block is expected. Each constructor packs its arguments
 * into the generic owner, extra and first-to-fourth slots and fixes kind. invoke switches on kind
 * and casts the slots back. A slot's meaning depends on kind, so a constructor and its branch must
 * agree on slot order.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Shared body for several suspending blocks; [kind] selects which one runs.
 */
class MultiStepCoroutine private constructor(
    private val kind: Int,
    private val owner: Any?,
    private val extra: Any?,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
) : suspend (CoroutineScope) -> Any? {

    /**
     * Kind 9 settings save. The model goes to owner, the draft to extra, and items to first. The
     * two compared values go to second and third, and the callback to fourth.
     */
    constructor(
        model: SettingsModel,
        draft: SettingsDraft,
        items: ArrayList<*>,
        primaryValue: FieldValue,
        secondaryValue: FieldValue,
        onSaved: () -> Unit,
    ) : this(9, model, draft, items, primaryValue, secondaryValue, onSaved)

    /**
     * Kind 10 has no branch of its own, so it reaches the else branch. That branch reads the four
     * gesture callbacks from first to fourth in detectTapGestures order.
     */
    constructor(
        pointerScope: PointerInputScope,
        onDoubleTap: ((Offset) -> Unit)?,
        onLongPress: ((Offset) -> Unit)?,
        onPress: suspend PressGestureScope.(Offset) -> Unit,
        onTap: ((Offset) -> Unit)?,
    ) : this(10, pointerScope, null, onDoubleTap, onLongPress, onPress, onTap)

    /**
     * Kind 2 place search. The slot order differs from the parameter order: results go in first,
     * status in second, query in third and searching in fourth.
     */
    constructor(
        context: Context,
        query: MutableState<String>,
        searching: MutableState<Boolean>,
        results: MutableState<List<*>>,
        status: MutableState<String>,
    ) : this(2, null, context, results, status, query, searching)

    /**
     * Puts subject in third and payload in fourth. Kind 3 reads them as the cache and file name,
     * and kind 7 as the mutex and block.
     */
    constructor(subject: Any?, payload: Any?, kind: Int) :
        this(kind, null, null, null, null, subject, payload)

    /**
     * Kind 1 reads these slots as input channel, output channel, processor and settings. Kind 8
     * reads them as model, font selection, resolver and URI.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) :
        this(kind, null, null, first, second, third, fourth)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Any kind other than 1, 2, 3, 7, 8 or 9 falls to the tap-detection branch instead of
        // failing.
        return when (kind) {
            1 -> {
                val output = second as Channel<Any?>
                // The loop suspends for each element and ends only when the input channel is
                // closed.
                for (item in first as Channel<String>) {
                    val text = TextCleaner.clean(item)
                    if (text.length > 0) {
                        output.send((third as TextProcessor).process(fourth as AppSettings, text))
                    }
                }
                // Closing the output ends the consumer's loop. It is reached only when the input
                // closes normally; an exception above skips it.
                output.close(null)
                Unit
            }
            2 -> {
                val searching = fourth as MutableState<Boolean>
                val status = second as MutableState<String>
                val query = (third as MutableState<String>).value.trim()
                // A blank query returns at once and leaves searching and status untouched.
                if (query.length == 0) {
                    return Unit
                }
                // Debounce typing before searching
                delay(500L)
                // Set only after the delay, so a search cancelled during the wait never shows the
                // busy state.
                searching.value = true
                try {
                    val places = PlaceSearch.search(extra as Context, query, null, null)
                    (first as MutableState<List<*>>).value = places
                    // An empty list gets one fixed status text. Otherwise the text embeds the
                    // count, so 3 places yields a message containing 3.
                    status.value = if (places.isEmpty())
                        "\u672a\u627e\u5230\u5730\u70b9\uff1b\u624b\u673a\u53ef\u80fd\u6ca1\u6709\u5730\u5740\u641c\u7d22\u670d\u52a1\u3002\u53ef\u8f93\u5165\u300c\u7eac\u5ea6,\u7ecf\u5ea6\u300d\u6216\u5728\u5730\u56fe\u4e0a\u70b9\u9009"
                    else
                        "\u627e\u5230 " + places.size + " \u4e2a\u5730\u70b9\uff0c\u8bf7\u70b9\u9009\u540e\u53d1\u9001"
                } catch (e: Exception) {
                    // Any search exception becomes a fixed status text, and results keep their
                    // previous value.
                    status.value = "\u5730\u70b9\u641c\u7d22\u6682\u4e0d\u53ef\u7528\uff1b\u53ef\u5728\u5730\u56fe\u4e0a\u624b\u52a8\u70b9\u9009"
                } finally {
                    searching.value = false
                }
                Unit
            }
            3 -> {
                val cache = third as EarVoiceCache
                val name = fourth as String
                val target = File(cache.directory, name + ".ear.wav")
                // Fast path outside the lock: an existing file is returned as is.
                if (target.exists()) {
                    return target
                }
                var result: File? = target
                cache.lock.withLock {
                    // Another caller may have produced the file while we waited
                    if (!target.exists()) {
                        try {
                            val startedAt = System.currentTimeMillis()
                            val directory = cache.directory
                            val audio = AudioDecoder.decode(cache.files.load(name))
                            val samples = audio.samples
                            val sampleRate = audio.sampleRate
                            // One filter per sample rate is derived from the base filter and
                            // cached for later files at that rate.
                            val filter = cache.filters.getOrPut(sampleRate) {
                                cache.baseFilter.value.forSampleRate(sampleRate)
                            }
                            val processed = VoiceEffects.process(samples, filter)
                            directory.mkdirs()
                            // Writing under a .tmp name and then renaming keeps a partly written
                            // file away from the target name that the exists checks look for.
                            val temp = File(directory, name + ".tmp")
                            EarVoiceCache.writeWav(temp, processed, sampleRate)
                            temp.renameTo(target)
                            // Duration is samples divided by rate, so 48000 samples at 16000 Hz
                            // logs 3.0s.
                            Log.i(
                                "EarVoice",
                                "made " + samples.size.toFloat() / sampleRate + "s at " + sampleRate + " Hz in " +
                                    (System.currentTimeMillis() - startedAt) + " ms"
                            )
                        } catch (e: Exception) {
                            Log.w("EarVoice", "can't make it: " + e.javaClass.simpleName + ": " + e.message)
                            // On failure the caller gets null. No target file was made, so a later
                            // call tries again.
                            result = null
                        }
                    }
                }
                result
            }
            // Runs the block under the mutex at default priority and returns its result. A
            // mutation of equal or higher priority on the same mutex cancels it.
            7 -> (third as MutatorMutex).mutate(MutatePriority.Default, fourth as suspend () -> Any?)
            8 -> importFont()
            9 -> {
                val model = owner as SettingsModel
                try {
                    model.repository.save(extra as SettingsDraft, first as ArrayList<*>)
                    val primary = model.primaryForm
                    val secondary = model.secondaryForm
                    // Clear an input whose saved value is the one just stored
                    if (primary.selected() == second) {
                        model.primaryForm.text.value = ""
                    }
                    if (secondary.selected() == third) {
                        secondary.text.value = ""
                    }
                    model.setSaving(false)
                    (fourth as () -> Unit)()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    val message = e.message
                    // Appends the exception message, or a fixed fallback when the message is null.
                    model.lastError.value = "\u4fdd\u5b58\u5931\u8d25\uff1a" + (message ?: "\u8bf7\u91cd\u8bd5")
                } finally {
                    model.setSaving(false)
                }
                Unit
            }
            else -> {
                (owner as PointerInputScope).detectTapGestures(
                    onDoubleTap = first as ((Offset) -> Unit)?,
                    onLongPress = second as ((Offset) -> Unit)?,
                    onPress = third as suspend PressGestureScope.(Offset) -> Unit,
                    onTap = fourth as ((Offset) -> Unit)?,
                )
                Unit
            }
        }
    }

    /**
     * Checks the import limit, copies the font on the IO dispatcher, registers it and then selects
     * it. setImporting(false) runs on every exit.
     */
    private suspend fun importFont(): Any? {
        val model = first as SettingsModel
        // Set while the copied font file is not yet registered, so a failure can remove it
        var pending: ImportedFont? = null
        try {
            val fonts = model.store.settings.flow.first().fonts
            // With 20 fonts already imported, the import stops before any copy; 19 still allows
            // one more.
            if (FontLimit.countImported(fonts) >= 20) {
                throw FontImportException("\u6700\u591a\u53ef\u5bfc\u5165 20 \u4e2a\u5b57\u4f53")
            }
            val font = withContext(
                Dispatchers.IO,
                FontCopyTask(model, third as ContentResolver, fourth as Uri, null, 4),
            ) as ImportedFont
            // Between copy and registration the copied file is tracked here, so a failed update
            // deletes it.
            pending = font
            model.repository.update(FontRegisterTask(model, font, null, 1))
            // Cleared once registered, so a later failure in select or showMessage keeps the
            // registered font's file.
            pending = null
            (second as FontSelection).select(font)
            model.showMessage(
                "\u5df2\u5bfc\u5165\u300c" + font.name +
                    "\u300d\uff0c\u9884\u89c8\u540e\u70b9\u4fdd\u5b58\u5373\u53ef\u4f7f\u7528\u3002"
            )
        } catch (e: CancellationException) {
            if (pending != null) {
                model.store.fontFiles.fileFor(pending.id).delete()
            }
            throw e
        } catch (e: Exception) {
            if (pending != null) {
                model.store.fontFiles.fileFor(pending.id).delete()
            }
            model.setImportFailed(true)
            // Only FontImportException messages, such as the limit text, reach the user. Any other
            // error shows a fixed text.
            val message = (e as? FontImportException)?.message
                ?: "\u5b57\u4f53\u5bfc\u5165\u5931\u8d25\uff0c\u8bf7\u9009\u62e9\u6709\u6548\u7684 TTF \u6216 OTF \u6587\u4ef6\u3002"
            model.showMessage(message)
        } finally {
            model.setImporting(false)
        }
        return Unit
    }
}
