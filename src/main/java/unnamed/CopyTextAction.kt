package unnamed

import android.content.ClipData
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.Clipboard
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The chat's long-text card's 复制 (kind 2): puts the whole text (not the shown part) on the clipboard,
 * labelled with the card's title.
 */
class CopyTextAction(
    private val scope: CoroutineScope, private val clipboard: Clipboard, private val label: String?,
    private val text: String, private val kind: Int,
) : ValueSupplier {
    override fun invoke(): Any {
        scope.launch { clipboard.setClipEntry(ClipEntry(ClipData.newPlainText(label ?: "", text))) }
        return Unit
    }
}
