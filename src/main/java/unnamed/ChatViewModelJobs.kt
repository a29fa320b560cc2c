package unnamed

import androidx.compose.ui.text.input.TextFieldValue as FieldValue
import java.time.LocalDate
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

/*
 * The jobs ChatViewModel (the diary entry editor) starts, written from its calls: the entry's load
 * when the model is made and the clean-up of its dropped pictures when it is cleared.
 */

/** Loads diary entry [sessionId] (0: a new one) into the model's date, title, author and blocks; the blocks end in a text block. */
class ChatSessionJob(
    private val sessionId: Long,
    private val model: ChatViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val row = if (sessionId != 0L) DiaryQueries.findById(model.services.database, sessionId) else null
        if (row != null) {
            model.dayState.value = LocalDate.ofEpochDay(row.epochDay)
            model.inputState.value = TextFieldValue(2, 0L, row.title)
            model.senderState.value = row.author
            model.voiceEnabled.value = row.secret
            model.lastActivity = row.createdAt
            for (part in PartsMapper.parse(row.content)) {
                val path = part["path"]?.jsonPrimitive?.contentOrNull
                if (path != null) {
                    // A picture always follows a text block.
                    if (model.items.lastOrNull() !is TextBlock) model.items.add(TextBlock(model.nextId++, FieldValue("")))
                    // The blocks column names only the picture's file, not its size.
                    model.items.add(ImageBlock(model.nextId++, ImageData(0, 0, path)))
                    model.trackedIds.add(path)
                } else {
                    val text = part["text"]?.jsonPrimitive?.contentOrNull ?: ""
                    model.items.add(TextBlock(model.nextId++, FieldValue(text)))
                }
            }
        }
        if (model.items.lastOrNull() !is TextBlock) model.items.add(TextBlock(model.nextId++, FieldValue("")))
        model.labelEnabled.value = true
    }
}

/** Deletes the picture files the model tracked that its blocks no longer show ([staleIds]: media file names). */
class ChatSyncJob(
    private val model: ChatViewModel,
    private val staleIds: Set<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.services.repository.deleteFiles(staleIds.map { it as String })
    }
}
