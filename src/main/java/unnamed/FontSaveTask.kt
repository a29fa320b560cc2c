package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FontSaveTask(
    private val kind: Int,
    private val text: String?,
    private val owner: ChatSettingsViewModel,
) {
    /**
     * kind 0 reloads the stored font, 1 imports and persists text (null restores the default), and
     * anything else only stores text as the font name.
     */
    suspend fun run() {
        when (kind) {
            0 -> {
                val fontName = owner.settings.value.fontName
                owner.fontRepository.store.update { it }
                if (fontName != null) {
                    owner.fontRepository.currentFont.value = loadFontFamily(fontName)
                }
            }

            1 -> {
                try {
                    if (text != null) {
                        withContext(Dispatchers.IO) { owner.importFont(text) }
                    }
                    owner.saveQueue.submit { owner.persistFont(text) }
                    owner.setLastText(if (text == null) "已恢复默认字体。" else "字体已保存，重新打开软件也会保留。")
                } catch (error: CancellationException) {
                    throw error
                } catch (error: Exception) {
                    owner.setFailed(true)
                    owner.setLastText(((error as? FontException)?.message ?: "字体没有保存成功，请再试一次。"))
                } finally {
                    // Cleared on success, failure and cancellation.
                    owner.setBusy(false)
                }
            }

            else -> owner.fontRepository.store.update { it.copy(fontName = text) }
        }
    }
}
