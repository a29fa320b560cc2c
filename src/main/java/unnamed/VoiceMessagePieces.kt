package unnamed

import java.io.File
import java.time.format.DateTimeFormatter
import java.time.format.DecimalStyle
import java.util.Locale
import kotlinx.coroutines.CoroutineScope

/*
 * The pieces VoiceMessageSaver's five bodies name and no file holds, each written from its one use there.
 * Case 0 (a music search started in a scope) hands its arguments on to two launch blocks and uses no
 * member of them, so they are plain types and the blocks (MediaSearchJob kind 7, ProgressJob kind 9) do
 * no work: nothing in the first commit says what they search or report.
 */

/** VoiceMessageSaver case 0's repository (handed on to its search and progress blocks). */
class MusicSearchRepository

/** VoiceMessageSaver case 0's player session (handed on to its search block). */
class MusicSearchSession

/** VoiceMessageSaver case 0's search options (handed on to its search block). */
class Options

/** VoiceMessageSaver case 0's progress listener (handed on to its progress block). */
class MusicProgressListener

/** VoiceMessageSaver case 0's second launch block (kind 9): its repository and listener, no known work. */
class ProgressJob(
    @JvmField val repository: MusicSearchRepository?,
    @JvmField val listener: MusicProgressListener?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

/** A date field's format (VoiceMessageSaver case 1): the pattern its text is written in. */
class DateFormatSpec(@JvmField val pattern: String)

/** The chat's events that VoiceMessageSaver case 2 hands to LazyItemSource.playMusicSearch. */
class ChatInteractionEvents

/** Comparators by kind; 14 (VoiceMessageSaver case 3's voice files): the newest file first, so the oldest are pruned. */
class FileComparator(@JvmField val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = compareValues((b as File).lastModified(), (a as File).lastModified())
}

/** The voice files' store (ResumeTarget is it): the app's files, where VoiceMessageSaver case 4 writes a voice message. */
open class VoiceFileStore(@JvmField val repository: AppRepository)

/** An audio format's file extension ("mp3", "wav"...), from a format name or a content type. */
object AudioFormat {
    @JvmStatic
    fun extension(format: String?): String = ResumeTarget.extensionOf(format)
}

/** Kotlin's File.writeBytes under this name. */
object FileIoKt {
    @JvmStatic
    fun writeBytes(file: File, bytes: ByteArray) = file.writeBytes(bytes)
}

/** A duration the media metadata gives as text (ms), null when it is no number. */
object ContextManager {
    @JvmStatic
    fun parseDuration(text: String): Long? = text.toLongOrNull()
}

/** compose-ui's TextRange(start, end), packed as a long, under this name. */
object StringNumberConversionsKt {
    @JvmStatic
    fun TextRange(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)
}

/** compose-ui's TextRange.Zero, packed as a long. */
object TextRange {
    @JvmField
    val zero: Long = 0L
}

/** material3's date formatting: [pattern] in [locale]'s digits, each formatter kept in [cache] by pattern and locale. */
fun createDateFormatter(pattern: String, locale: Locale, cache: MutableMap<String, Any>): DateTimeFormatter =
    cache.getOrPut("P:" + pattern + locale.toLanguageTag()) {
        DateTimeFormatter.ofPattern(pattern, locale).withDecimalStyle(DecimalStyle.of(locale))
    } as DateTimeFormatter
