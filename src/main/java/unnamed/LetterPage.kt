/*
 * Shows a single letter by id: a draft as an editable text field, any other letter as read-only
 * text, under a top bar, with two confirmation dialogs. The view model keyed by the id supplies
 * the letter, whether it is a draft and the draft text, and the companion's name is loaded from
 * the letter's companionId. The top bar is handed sendState and deleteState, and while either
 * holds true its dialog shows. Confirming launches the repository work on the app-lifetime scope
 * and leaves the page at once. SlotContentLambda draws the page's back button.
 */
package unnamed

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
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.launch

/**
 * One letter (LetterRoute's page): the first commit's letter model (AudioRecordViewModel: the letter and its draft
 * text, kept when the page closes) under its top bar (DraftBubbleContent: 写给… / …写来的 / 你寄出的, when, 返回, and
 * 寄出 for a draft or 删除 for a letter that went). A draft is written here and sent with a reply speed; opening a TA's
 * letter marks it read.
 */
@Composable
fun LetterPage(services: AppServices, id: Long, onBack: () -> Unit) {
    // The key includes the id, so each letter gets its own model, while the same id reuses its
    // model across recompositions.
    val model = viewModel(key = "letter-$id") { AudioRecordViewModel(services, id) }
    // Runs once when the page first composes and again only if id changes, not on each
    // recomposition.
    LaunchedEffect(id) { services.letterRepository.updateAiReply(id) }
    val letter = model.connectionState.value
    // Recomputed when companionId changes, for example once the letter loads. A missing letter, an
    // unknown companion or a name that trims to empty leaves TA.
    val name by produceState("TA", letter?.companionId) {
        value = letter?.companionId?.let { services.momentsRepository.getCharacter(it)?.name?.trim()?.ifEmpty { null } } ?: "TA"
    }
    // Held as Any?; the dialogs test == true, so any other value keeps them hidden.
    val sendState = remember { StateRef.of<Any?>(false) }
    val deleteState = remember { StateRef.of<Any?>(false) }
    var speed by remember { mutableStateOf(DeliverySpeed.Hours) }
    var message by remember { mutableStateOf<String?>(null) }
    val close = remember { object : ValueSupplier { override fun invoke(): Any { onBack(); return Unit } } }
    val receiver = remember { object : Composer2 {} }
    Box(Modifier.fillMaxSize()) {
        Column(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(start = 16.dp, end = 16.dp, top = 88.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            if (model.enabled.value) {
                when {
                    // id 0 is a new letter with no row yet, so only a nonzero id with no letter
                    // counts as gone.
                    letter == null && id != 0L -> Text("这封信不见了")
                    model.isConnected() -> OutlinedTextField(model.text.value, { model.text.value = it }, Modifier.fillMaxWidth(), label = { Text("写信") }, minLines = 6)
                    else -> Text(letter!!.content)
                }
            }
            message?.let { Text(it) }
        }
        DraftBubbleContent(model, name, letter?.sender == "ai", letter, close, sendState, deleteState)
            .invoke(receiver, ChatPermission(), Composer.wrap(currentComposer), 0)
    }
    if (sendState.value == true) {
        AlertDialog(onDismissRequest = { sendState.value = false },
            confirmButton = {
                TextButton(onClick = {
                    sendState.value = false
                    val text = model.getText()
                    if (text.isBlank() || letter == null) {
                        message = "信还是空的"
                    } else {
                        // Launched on services.scope instead of a composition scope, so the save
                        // and send go on after onBack removes this page.
                        services.scope.launch {
                            // The page's id is passed so saveDraft works on this letter; its
                            // result is what sendLetter receives, together with the chosen speed.
                            val draft = services.letterRepository.saveDraft(letter.companionId, id, text)
                            services.letterRepository.sendLetter(draft, speed)
                        }
                        // Leaves without waiting for the launched save and send.
                        onBack()
                    }
                }) { Text("确认寄出") }
            },
            dismissButton = { TextButton(onClick = { sendState.value = false }) { Text("取消") } },
            title = { Text("寄出") },
            text = {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text("回信")
                    // speed is page state starting at Hours; the chip picked sets the reply delay
                    // passed to sendLetter.
                    for (option in DeliverySpeed.entries) FilterChip(speed == option, { speed = option }, { Text(option.label) })
                }
            })
    }
    if (deleteState.value == true) {
        AlertDialog(onDismissRequest = { deleteState.value = false },
            confirmButton = {
                TextButton(onClick = {
                    deleteState.value = false
                    services.scope.launch { services.letterRepository.deleteLetter(id) }
                    onBack()
                }) { Text("确定删除") }
            },
            dismissButton = { TextButton(onClick = { deleteState.value = false }) { Text("取消") } },
            title = { Text("删除这封信？") })
    }
}

/** The letter page's back button (kind 8): closes the page. */
class SlotContentLambda(private val onBack: ValueSupplier, private val backdrop: ChatPermission, private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any = composeIn(composer, changed) {
        ButtonRow.show(ListUtils2.roundedArrowBack(), "返回", onBack, backdrop)
    }
}
