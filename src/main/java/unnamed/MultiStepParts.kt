package unnamed

import android.content.Context
import android.location.Geocoder
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

// MultiStepCoroutine's names for built classes (README "Names").

/** Kind 1's sentence relay of a call: each line is spoken by the call's synthesis (CallManager.recognizeSpeech). */
typealias TextProcessor = CallManager
typealias AppSettings = ChatSettings

suspend fun CallManager.process(settings: ChatSettings, text: String): ChatWork = recognizeSpeech(settings, text)

/** Kind 2's place search: the phone's Geocoder (SuspendTask 0: by name, or by position when the query is blank), off the main thread. */
object PlaceSearch {
    @Suppress("UNCHECKED_CAST")
    suspend fun search(context: Context, query: String, latitude: Double?, longitude: Double?): List<*> =
        withContext(Dispatchers.IO, SuspendTask(query, latitude, longitude, Geocoder(context), null, 0) as suspend CoroutineScope.() -> List<*>)
}

/** Kind 3's cache of voices made to sound at the ear (语音条「在耳边」): AppServices.mediaStore. */
typealias EarVoiceCache = HeadphoneDetector

val HeadphoneDetector.directory: File get() = cacheDir
val HeadphoneDetector.files: AppRepository get() = drawContext
@Suppress("UNCHECKED_CAST")
val HeadphoneDetector.filters: MutableMap<Int, HrirData> get() = entries as MutableMap<Int, HrirData>
@Suppress("UNCHECKED_CAST")
val HeadphoneDetector.baseFilter: Lazy<HrirData> get() = cache as Lazy<HrirData>

/** A voice file of the app's media folder. */
fun AppRepository.load(name: String): File = File(dir, name)

/** The HRIR set at another sample rate (each response linearly resampled). */
fun HrirData.forSampleRate(rate: Int): HrirData {
    if (rate == sampleRate || taps == 0) return this
    val newTaps = maxOf(1, taps * rate / sampleRate)
    val out = FloatArray(ir.size / taps * newTaps)
    for (response in 0 until ir.size / taps) for (k in 0 until newTaps) {
        val at = k.toDouble() * sampleRate / rate
        val i = at.toInt().coerceAtMost(taps - 1)
        val next = ir[response * taps + minOf(i + 1, taps - 1)]
        out[response * newTaps + k] = (ir[response * taps + i] + (next - ir[response * taps + i]) * (at - i).toFloat()) * sampleRate / rate
    }
    return HrirData(rate, newTaps, rings, out)
}

/** Decodes a voice file to mono samples (UtilsKt.decodeAudioSamples). */
object AudioDecoder {
    fun decode(file: File): FloatSamples = UtilsKt.decodeAudioSamples(file)
}

/**
 * Puts a mono voice at the listener's ear: the voice moves around the head on a PanTrajectory, and each
 * block of 256 samples is convolved with the nearest ring's left and right responses at its azimuth
 * (one per degree), scaled by its level; the result is interleaved stereo.
 */
object VoiceEffects {
    fun process(samples: FloatArray, hrir: HrirData): FloatArray {
        val taps = hrir.taps
        val out = FloatArray((samples.size + taps) * 2)
        val path = PanTrajectory(MultiHolder(0, doubleArrayOf(maxOf(samples.size.toDouble() / hrir.sampleRate, 0.001))))
        val ring = hrir.rings.indices.minByOrNull { hrir.rings[it] } ?: 0
        for (start in samples.indices step 256) {
            val t = start.toDouble() / hrir.sampleRate
            val azimuth = ((PanTrajectory.interpolateSegment(path.azimuthSegments, t, path.startPosition.azimuth).toInt() % 360) + 360) % 360
            val level = PanTrajectory.interpolateSegment(path.levelSegments, t, path.startPosition.level).toFloat()
            val base = (ring * 360 + azimuth) * 2 * taps
            for (n in start until minOf(start + 256, samples.size)) {
                val x = samples[n] * level
                for (k in 0 until taps) {
                    out[(n + k) * 2] += x * hrir.ir[base + k]
                    out[(n + k) * 2 + 1] += x * hrir.ir[base + taps + k]
                }
            }
        }
        return out
    }
}

/** Kinds 8 and 9: the settings pages' view model; kind 9 is ModelSaveTask's save of a TA's models. */
typealias SettingsModel = ChatSettingsViewModel
typealias SettingsDraft = CompanionModelChange
typealias FieldValue = Pair<*, *>?
typealias ImportedFont = DisplayFont
typealias FontImportException = FontException

val ChatSettingsViewModel.repository: SettingsRepository get() = SettingsRepository(this)
val ChatSettingsViewModel.store: SettingsRepository get() = SettingsRepository(this)
val ChatSettingsViewModel.primaryForm: MailViewModel get() = primaryEditor
val ChatSettingsViewModel.secondaryForm: MailViewModel get() = secondaryEditor
fun ChatSettingsViewModel.setSaving(value: Boolean) = setLoading(value)
fun ChatSettingsViewModel.showMessage(message: String) = setStatusMessage(message)
fun ChatSettingsViewModel.setImportFailed(value: Boolean) = setFailed(value)
fun ChatSettingsViewModel.setImporting(value: Boolean) = setStreaming(value)
/** A key input's typed (key, value) pair, or null. */
fun MailViewModel.selected(): Pair<String, String>? = buildDraft()
val MailViewModel.text get() = preview
val DisplayFont.id: String get() = file

/**
 * The settings view model's stores (MultiStepCoroutine's `repository` and `store`): the TA's models saved
 * through ServiceCoordinator (as ModelSaveTask), the app settings and the fonts folder.
 */
class SettingsRepository(private val model: ChatSettingsViewModel) {
    val settings: SettingsRepository get() = this
    val flow: StateFlow<ChatSettings> get() = model.appContainer.preferences.settings
    val fontFiles: File get() = FileNames.fontsDir(model.appContainer)

    @Suppress("UNCHECKED_CAST")
    suspend fun save(change: CompanionModelChange, keys: ArrayList<*>) = model.appContainer.let {
        ServiceCoordinator(it.appPrefs, it.momentsRepository, it.database.getCompanionDao()).saveModel(change, keys as ArrayList<Pair<String, String>>)
    }

    suspend fun update(change: (ChatSettings) -> ChatSettings) = model.appContainer.preferences.applyEdit(change)
}

val ChatSettings.fonts: List<*> get() = displayFonts
fun File.fileFor(name: String): File = File(this, name)

/** Kind 8's copy of a picked font into the fonts folder (SuspendTask 4). */
class FontCopyTask(model: ChatSettingsViewModel, resolver: android.content.ContentResolver, uri: android.net.Uri, completion: Continuation<*>?, kind: Int) :
    suspend (CoroutineScope) -> Any? {
    private val task = SuspendTask(model, resolver, uri, completion, kind)
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? = (task as suspend (CoroutineScope) -> Any?)(scope)
}

/** Kind 8's registration of an imported font: first in the list (FontListReducer 2, as ChatSettingsViewModel.startStreaming). */
class FontRegisterTask(
    @Suppress("UNUSED_PARAMETER") model: ChatSettingsViewModel, private val font: DisplayFont,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, @Suppress("UNUSED_PARAMETER") kind: Int,
) : (ChatSettings) -> ChatSettings {
    override fun invoke(settings: ChatSettings): ChatSettings = FontListReducer(font, 2).invoke(settings) as ChatSettings
}

/** Kind 8's callback with the imported font (the page's pick). */
fun interface FontSelection {
    fun select(font: DisplayFont)
}

object FontLimit {
    /** Fonts counted against the limit of 20: all of them, this build has no built-in presets (FontPolicy). */
    @JvmStatic fun countImported(fonts: List<*>): Int = FontPolicy.count(fonts)
}
