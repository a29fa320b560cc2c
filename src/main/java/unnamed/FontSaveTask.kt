/*
 * Runs one of three font actions on a chat settings view model, chosen by kind. Kind 0 waits for
 * settings and loads the stored display font into currentFont. Kind 1 imports and persists a font,
 * or clears it when text is null, and reports the outcome through the owner's failed, text and
 * busy state. Any other kind writes text as displayFont straight into preferences. The secondary
 * constructor always selects kind 0.
 */
package unnamed

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontFamily
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FontSaveTask(
    private val kind: Int,
    private val text: String?,
    private val owner: ChatSettingsViewModel,
) : suspend (CoroutineScope) -> Unit {
    /** ViewModelActions 5's form, which captures only the view model: kind 0. */
    constructor(owner: ChatSettingsViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(0, null, owner)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        when (kind) {
            0 -> {
                owner.awaitSettings()
                val fontName = owner.settingsFlow.value.displayFont
                if (fontName != null) {
                    // A file that fails to load stores null here rather than keeping the previous
                    // family.
                    owner.currentFont.value = loadFontFamily(fontName)
                }
            }

            1 -> {
                try {
                    val font = if (text != null) {
                        withContext(Dispatchers.IO) { owner.importFont(text) }
                    } else null
                    owner.combinedFlow.submit { owner.persistFont(font) }
                    owner.setLastText(if (text == null) "已恢复默认字体。" else "字体已保存，重新打开软件也会保留。")
                } catch (error: CancellationException) {
                    throw error
                } catch (error: Exception) {
                    owner.setFailed(true)
                    owner.setLastText(((error as? FontException)?.message ?: "字体没有保存成功，请再试一次。"))
                } finally {
                    // Runs after success, failure and cancellation alike, so the busy flag is
                    // always cleared.
                    owner.setBusy(false)
                }
            }

            else -> owner.appContainer.preferences.applyEdit { it.copy(displayFont = text) }
        }
    }

    /** The stored font file as a font family (ImportFontCoroutine's load), or null when it no longer loads. */
    private suspend fun loadFontFamily(fileName: String): FontFamily? = withContext(Dispatchers.IO) {
        owner.resolveFile(fileName)?.let { file: File -> runCatching { FontFamily(Typeface.createFromFile(file)) }.getOrNull() }
    }
}
