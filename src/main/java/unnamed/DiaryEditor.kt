/*
 * Builds a diary entry page from a per-route editor model, the stored row (loaded asynchronously)
 * and the companion's display name. The Box stacks the scrolling column of title and blocks under
 * DatePanelContent's header and bar. The header and bar receive the picker, saver and close
 * actions, plus the editDate and deleting flags that open the two dialogs below. Saving goes
 * through saveEntry: it checks the model's content, turns the blocks into JSON and hands a
 * DiaryRow to DiaryQueries.saveOwn on the app's scope. Deleting also runs on that scope, so both
 * writes can finish after the page has closed.
 */
package unnamed

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import java.time.LocalDate
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * A diary entry's page: the first commit's editor model (ChatViewModel: the entry's date, title, author, 小秘密 and
 * blocks) under its date header and bottom bar (DatePanelContent), with the dialogs its 改日期 and 删除 open. The
 * user's own entry (id 0: a new one, a secret when the route asks) is written and saved; a TA's is read, its secret
 * stays locked.
 */
@Composable
fun DiaryEditor(services: AppServices, routeId: Long, secret: Boolean, onBack: () -> Unit) {
    // The model key combines the route id and the secret flag, so each entry, and each new secret
    // versus new plain entry, gets its own ChatViewModel. voiceEnabled is set to true only for a
    // new entry (id 0) opened as secret, before anything reads it.
    val model = viewModel(key = "diary-$routeId-$secret") {
        ChatViewModel(services, routeId, routeId == 0L).also { if (routeId == 0L && secret) it.voiceEnabled.value = true }
    }
    // Until the query finishes, and for a new entry (id 0), the row is null, so the locked-secret
    // branch below cannot show during that time. The query runs again if routeId changes.
    val row by produceState<DiaryRow?>(null, routeId) { value = if (routeId == 0L) null else DiaryQueries.findById(services.database, routeId) }
    // A null row, a missing character or a name that is blank after trimming all give "TA". For
    // example, the name "  " trims to "", ifEmpty turns it into null, and the elvis falls back to
    // "TA". The lookup runs again each time the row changes.
    val name by produceState("TA", row) { value = row?.companionId?.let { services.momentsRepository.getCharacter(it)?.name?.trim()?.ifEmpty { null } } ?: "TA" }
    // The dialogs below test this flag with == true, so false or any other value keeps the date
    // dialog closed.
    val editDate = remember { StateRef.of<Any?>(false) }
    val deleting = remember { StateRef.of<Any?>(false) }
    // saveEntry writes the refusal text here, and the column shows it under the blocks.
    val message = remember { mutableStateOf<String?>(null) }
    // The picked uri list goes to ActionHandler kind 0. DiaryImageImportJob describes that import,
    // which places the pictures around the focused text block.
    val pick = rememberLauncherForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris -> ActionHandler(model, 0).invoke(uris) }
    // This is keyed on the launcher, so the bar's 添加图片 opens the current one, filtered to images.
    val loader = remember(pick) { ImageLoader { pick.launch("image/*") } }
    // Its result decides closing: EntryLambdaAdapter calls onDismiss only when this save returns
    // true.
    val saver = remember(model) { ActionHandler2 { saveEntry(services, model, routeId, message) } }
    val close = remember { object : ValueSupplier { override fun invoke(): Any { onBack(); return Unit } } }
    val receiver = remember { object : Composer2 {} }
    val aiEntry = model.isWrittenByPersona()
    Box(Modifier.fillMaxSize()) {
        // The 88dp top and 80dp bottom padding keep the scrolled content clear of the header and
        // bar that DatePanelContent draws later in the same Box.
        Column(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(start = 16.dp, end = 16.dp, top = 88.dp, bottom = 80.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Only a TA's entry whose stored row is secret is hidden. The user's own secret
            // entries, and any entry whose row has not loaded yet, show the editor.
            if (aiEntry && row?.secret == true) {
                Text("TA 的小秘密")
                Text("🔒 内容由 TA 保管，尚未决定向你公开")
            } else {
                // The title comes from the model's input state. Each edit goes through
                // ActionHandler kind 1 rather than writing the state directly. For a TA's entry
                // the field is read-only.
                val title = (model.inputState.value as TextFieldValue).text.text
                OutlinedTextField(title, { ActionHandler(model, 1).invoke(TextFieldValue(2, 0L, it)) }, Modifier.fillMaxWidth(),
                    label = { Text("标题") }, singleLine = true, readOnly = aiEntry)
                // Blocks render in model.items order. Text blocks write straight into their own
                // textState. A block that is neither TextBlock nor ImageBlock matches no branch
                // and draws nothing.
                for (block in model.items) {
                    when (block) {
                        is TextBlock -> OutlinedTextField(block.textState.value, { block.textState.value = it }, Modifier.fillMaxWidth(),
                            label = { Text("今天的日记") }, minLines = 3, readOnly = aiEntry)
                        is ImageBlock -> asyncImage(services.repository.fileFor(block.image.path), "日记图片", Modifier.fillMaxWidth(), ContentScale.Fit)
                    }
                }
            }
            message.value?.let { Text(it) }
        }
        // DatePanelContent is built anew on each recomposition and invoked by hand with the
        // current composer wrapped. The flags it receives are the same StateRefs the dialogs below
        // read.
        DatePanelContent(model, name, loader, saver, close, 0f, editDate, deleting).invoke(receiver, ChatPermission(), Composer.wrap(currentComposer), 0)
    }
    // day is read when the dialog composes. Each press sets dayState one day from it, and the
    // recomposition that follows reads the new day, so the next press steps on from there.
    if (editDate.value == true) {
        val day = model.dayState.value as LocalDate
        AlertDialog(onDismissRequest = { editDate.value = false },
            confirmButton = { TextButton(onClick = { editDate.value = false }) { Text("完成") } },
            title = { Text("改日期") },
            text = {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    TextButton(onClick = { model.dayState.value = day.minusDays(1) }) { Text("前一天") }
                    Text(DateFormats.format(day))
                    TextButton(onClick = { model.dayState.value = day.plusDays(1) }) { Text("后一天") }
                }
            })
    }
    // The delete runs on the app's scope because onBack is called at once and the page may leave
    // before the write ends. A new entry (id 0) has no row, so confirming only closes the page.
    if (deleting.value == true) {
        AlertDialog(onDismissRequest = { deleting.value = false },
            confirmButton = {
                TextButton(onClick = {
                    deleting.value = false
                    if (routeId != 0L) services.scope.launch { DiaryQueries.delete(services.database, routeId) }
                    onBack()
                }) { Text("确定删除") }
            },
            dismissButton = { TextButton(onClick = { deleting.value = false }) { Text("取消") } },
            title = { Text("删除这篇日记？") })
    }
}

/**
 * 保存: the user's entry (its date, title, 小秘密 and blocks) goes into the diary in the app's scope, so the page may
 * close at once; an entry with nothing written is refused (写点什么再保存). A TA's entry is only read, and closes.
 */
private fun saveEntry(services: AppServices, model: ChatViewModel, routeId: Long, message: androidx.compose.runtime.MutableState<String?>): Boolean {
    // A TA's entry writes nothing and returns true, so the bar's 保存 simply closes the page.
    if (model.isWrittenByPersona()) return true
    val title = (model.inputState.value as TextFieldValue).text.text.trim()
    @Suppress("UNCHECKED_CAST")
    val parts = model.visibleParts() as List<Any>
    // Saving is refused only when the trimmed title is empty and no part is an image or non-blank
    // text. For example, title "  " with a single text part "\n" is refused, but a lone picture
    // saves.
    if (title.isEmpty() && parts.none { it is ImageData || (it is TextPart && it.text.isNotBlank()) }) {
        message.value = "写点什么再保存"
        return false
    }
    // Images become {type, path, width, height} and every other part is treated as a TextPart
    // {type, text}. Blank text parts are kept, only trimmed.
    val blocks = JsonArray(parts.map { part ->
        if (part is ImageData) JsonObject(mapOf("type" to JsonPrimitive("image"), "path" to JsonPrimitive(part.path),
            "width" to JsonPrimitive(part.width), "height" to JsonPrimitive(part.height)))
        else JsonObject(mapOf("type" to JsonPrimitive("text"), "text" to JsonPrimitive((part as TextPart).text.trim())))
    })
    // A new entry gets now as both createdAt and updatedAt. An existing one passes
    // model.lastActivity as createdAt, although saveOwn's update does not write that column.
    val now = System.currentTimeMillis()
    val row = DiaryRow(routeId, (model.dayState.value as LocalDate).toEpochDay(), title, blocks.toString(), if (routeId == 0L) now else model.lastActivity,
        now, "me", model.isHiddenFromPersona(), null)
    // This returns true before the write finishes, so the page closes right away. The id that
    // saveOwn resumes with is not used here.
    services.scope.launch { DiaryQueries.saveOwn(services.database, row) }
    return true
}

/** The entry page's picture picker (DatePanelContent's actions): [pick] opens it. */
class ImageLoader(@JvmField val pick: () -> Unit)

/** The bottom bar's 添加图片 (kind 1): opens the picture picker. */
class ListenerAdapter(private val loader: ImageLoader, private val kind: Int) : ValueSupplier {
    /**
     * kind is stored but not read; every call just opens the picker.
     */
    override fun invoke(): Any {
        loader.pick()
        return Unit
    }
}

/** The bottom bar's 保存 (kind 2): the saver saves; when it may, the page closes. */
class EntryLambdaAdapter(private val kind: Int, private val listener: ActionHandler2, private val onDismiss: ValueSupplier) : ValueSupplier {
    override fun invoke(): Any {
        // The page closes only when onSave yields exactly true, so a refused save (false) keeps it
        // open with its message.
        if (listener.onSave.invoke() == true) onDismiss.invoke()
        return Unit
    }
}

/** The date header's back button (kind 2): closes the page. */
class SectionBackContent(private val onDismiss: ValueSupplier, private val backdrop: ChatPermission, private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * composeIn runs the back button inside the composer and change bits passed to this lambda.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any = composeIn(composer, changed) {
        // onDismiss is the page's close action, so pressing back leaves without saving.
        ButtonRow.show(ListUtils2.roundedArrowBack(), "返回", onDismiss, backdrop)
    }
}

/** The diary entry's bottom bar: 小秘密 on or off and 添加图片 (the user's own entry, while its options show), 保存. */
object DateJumpBar {
    @JvmStatic
    @Composable
    fun content(backdrop: ChatPermission, optionsVisible: Boolean, writtenByPersona: Boolean, hiddenFromPersona: Boolean, onToggleSecret: ValueSupplier,
        onPickImage: ValueSupplier, onSave: ValueSupplier, modifier: Modifier) {
        Row(modifier, horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            // A TA's entry, or a bar whose options are hidden, shows only 保存.
            if (optionsVisible && !writtenByPersona) {
                // The label reflects the current secret state, and pressing the button calls
                // onToggleSecret to flip it.
                TextButton(onClick = { onToggleSecret.invoke() }) { Text(if (hiddenFromPersona) "取消小秘密" else "设为小秘密") }
                TextButton(onClick = { onPickImage.invoke() }) { Text("添加图片") }
            }
            // 保存 is shown in every case; what it does for a TA's entry is decided by saveEntry.
            TextButton(onClick = { onSave.invoke() }) { Text("保存") }
        }
    }
}
