package unnamed

import android.net.Uri
import android.util.Log
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * ActionHandler 0's job (the diary entry editor's picked pictures; `SuspendTaskLambda(model, uris, null)` at its
 * line), as SuspendTaskLambda.importEntries does it for DiaryEditorState: each picture is copied into the media
 * files and goes in after the text block to focus (else the last one), whose text is split at its cursor; the
 * text after the pictures gets its own block and the focus. A picture that can't be read is left out.
 */
class DiaryImageImportJob(
    private val model: ChatViewModel,
    private val uris: List<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val importer = DiaryImageImporter(model.services.repository)
        val imported = uris.mapNotNull { uri ->
            runCatching { importer.importImage(uri as Uri, 2048, "") }
                .onFailure { Log.w("DiaryEditor", "could not import $uri", it) }.getOrNull()
        }
        if (imported.isEmpty()) return
        @Suppress("UNCHECKED_CAST")
        val items = model.items as MutableList<DiaryBlock>
        val focused = items.indexOfFirst { it is TextBlock && it.id == model.activeJob.value }
        val index = if (focused >= 0) focused else items.indexOfLast { it is TextBlock }
        if (index < 0) return
        val block = items[index] as TextBlock
        val text = block.fieldValue.text
        val cursor = block.fieldValue.selection.start.coerceIn(0, text.length)
        val before = text.substring(0, cursor).trimEnd('\n')
        val after = text.substring(cursor).trimStart('\n')
        block.textState.value = TextFieldValue(before, TextRange(before.length))
        val inserted = ArrayList<DiaryBlock>()
        for (image in imported) {
            inserted.add(ImageBlock(model.nextId++, ImageData(image.width, image.height, image.path)))
            model.trackedIds.add(image.path)
        }
        val textId = model.nextId++
        inserted.add(TextBlock(textId, TextFieldValue(after, TextRange(0))))
        items.addAll(index + 1, inserted)
        model.activeJob.value = textId
    }
}
