/*
 * Runs one of several small coroutine tasks, chosen by switchId. Each task takes its inputs from
 * two untyped arguments and one Long, which most branches use as a row or record id. Most branches
 * cast argA or argB to a service or view model, then write through a DAO or
 * CursorUtils.performSuspending, and often pass file paths to a file cleaner. Loading branches
 * copy the fetched data into view-model state and set a loaded flag, and the autosave branch then
 * suspends while collecting debounced changes. The trailing extension builds a block that creates
 * a conversation from selected ids and resets the input state.
 */
package unnamed

import com.ixlavio.cleos.data.db.AppDatabase
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

// Holds the body of several small coroutine tasks; switchId picks which one runs.
class ChatWorkContinuation(
    private val switchId: Int,
    private val argA: Any?,
    private val argB: Any?,
    private val delayMillis: Long
) {
    /**
     * Each branch casts argA and argB to the types it expects, so a caller must pair switchId with
     * matching arguments or a ClassCastException is thrown.
     */
    suspend fun invokeSuspend(scope: CoroutineScope) {
        when (switchId) {
            0 -> {
                val chatService = argA as ChatService
                val database: AppDatabase = chatService.database
                val messageDao = database.getMessageDao()
                // A missing message ends the task with no write; otherwise its call data is
                // decoded, transformed and written back under the same id.
                val m = messageDao.getById(delayMillis) ?: return
                val parsed = TokenHolder.decode(m.callData)
                val transform = argB as (CallRecord) -> CallRecord
                // When decoding yields null, the transform starts from CallRecord(null, null), so
                // it always receives a record.
                val encoded = TokenHolder.encode(transform(parsed ?: CallRecord(null, null)))
                messageDao.updateCallData(delayMillis, encoded)
            }

            1 -> {
                val chatService = argA as ChatService
                val pending = listOf(delayMillis)
                // deleteChatData takes a list, which here holds only this one id.
                chatService.deleteChatData(pending)
                val notesDao = chatService.database.getMessageDao()
                val notesFlow = CursorUtils.performSuspending(
                    notesDao.db,
                    true,
                    false,
                    MessageQueryTask(1, delayMillis)
                ) as Iterable<String>
                val notes = mutableListOf<String>()
                // Each row decodes to a list of attachments, and every path in it is kept, so a
                // row with three attachments adds three paths.
                for (noteJson in notesFlow) {
                    val decoded = ChatMessageListCodec.decode(noteJson)
                    notes.addAll(decoded.map { it.path })
                }
                val worldDao = chatService.database.getMessageDao()
                val worldFlow = CursorUtils.performSuspending(
                    worldDao.db,
                    true,
                    false,
                    MessageQueryTask(0, delayMillis)
                ) as Iterable<String>
                // mapNotNull drops rows whose voice entry decodes to null or has no path.
                val voicePaths = worldFlow.mapNotNull { MessageTextUtils.decode(it)?.path }
                val merged = notes + voicePaths
                val stateDao = chatService.database.getStateDao()
                CursorUtils.performSuspending(stateDao.db, false, true, DatabaseTask(13, delayMillis))
                // The files are deleted only after the state task above has finished; attachment
                // paths come first in the list, then voice paths.
                chatService.fileCleaner.delete(merged)
            }

            2 -> {
                val chatService = argA as ChatService
                val roster = chatService.database.getMessageDao().getById(delayMillis)
                // A message of type call is not deleted here: one query task runs against the
                // message database and the branch returns.
                if (roster?.type == "call") {
                    val messageDao = chatService.database.getMessageDao()
                    CursorUtils.performSuspending(messageDao.db, false, true, MemoryQueryTask(22, delayMillis))
                    return
                }
                // For every other type, the row is deleted first, and then its attachment and
                // voice paths go to the file cleaner in a single call.
                chatService.database.getMessageDao().deleteById(delayMillis)
                val worldInfo = ChatMessageListCodec.decode(roster?.attachments).map { it.path }
                val decoded = MessageTextUtils.decode(roster?.voice)
                chatService.fileCleaner.delete(worldInfo + listOfNotNull(decoded?.path))
                return
            }

            3 -> {
                val worldDao = (argA as ChatService).database.getMessageDao()
                val reason = (argB as TranscriptionException).message
                // The exception message, which may be null, is placed after a fixed prefix and
                // written for this id with task code 8.
                CursorUtils.performSuspending(
                    worldDao.db,
                    false,
                    true,
                    DatabaseValueTask(8, delayMillis, "没转成文字：$reason")
                )
            }

            4 -> {
                val stateDao = (argA as ChatCallbacks).component.database.getStateDao()
                val record = argB as String
                // The text is passed through TextUtils2.limit with 4000, and an empty result is
                // stored as null rather than as an empty string.
                val limited = TextUtils2.limit(4000, record).ifEmpty { null }
                CursorUtils.performSuspending(stateDao.db, false, true, DatabaseValueTask(1, delayMillis, limited))
            }

            5 -> {
                val worldInfoDao = (argA as ChatCallbacks).component.chatService
                val accepted = argB as Set<Int>
                // The Set becomes a list, so the member order follows the set's iteration order.
                worldInfoDao.updateMembers(delayMillis, accepted.toList())
            }

            6 -> {
                val viewModel = argA as ChatViewModel
                // A zero id skips the database task, but the listed files are still deleted.
                if (delayMillis != 0L) {
                    val characterDao = viewModel.component.database.getCharacterDao()
                    CursorUtils.performSuspending(characterDao.db, false, true, DatabaseTask(24, delayMillis))
                }
                viewModel.component.fileCleaner.delete(argB as ArrayList<String>)
            }

            7 -> {
                val feedDao = (argB as ChatViewModel3).events
                // A request carrying this id is sent on the view model's events within the given
                // scope.
                feedDao.send(scope, AppRepositoryRequest(delayMillis))
            }

            8 -> {
                val translationDao = (argA as AppComponent).groupChats
                val groupChat = argB as GroupChat
                translationDao.update(groupChat.id, DatabaseTask(28, delayMillis))
            }

            9 -> {
                val viewModel = argB as AudioRecordViewModel
                val repository = viewModel.component
                // Zero selects the default group only. Otherwise a found record fills record,
                // group and text and is marked opened, while a missing record leaves the fields
                // unchanged.
                if (delayMillis == 0L) {
                    val groupChat = repository.groupChats.getDefault()
                    viewModel.groupId.set(groupChat.id)
                } else {
                    val record = repository.database.getAudioRecordDao().findById(delayMillis)
                    if (record != null) {
                        viewModel.record.value = record
                        viewModel.groupId.set(record.groupId)
                        viewModel.text.value = record.text
                        repository.audioRecords.markOpened(record.id)
                    }
                }
                // loaded becomes true on every path, including when no record was found.
                viewModel.loaded.value = true
                if (!viewModel.shouldAutoSave()) return
                val changes = StateFlows.fromSnapshot(SnapshotReader(5, viewModel))
                // Changes are debounced by 600 ms, so a burst of edits produces one save once
                // input pauses for 600 ms; collect keeps this coroutine suspended until the flow
                // ends or is cancelled.
                FlowUtils.debounce(FlowStage(3, changes), 600L).collect(AutoSaveCollector(6, viewModel))
                return
            }

            10 -> {
                val viewModel = argB as AppHolder
                val repository = viewModel.component
                var style: StyleEntity? = null
                // A zero id skips the lookup, so style stays null and the default group is chosen.
                if (delayMillis != 0L) {
                    val styleDao = repository.database.getStyleDao()
                    style = CursorUtils.performSuspending(
                        styleDao.db,
                        true,
                        false,
                        MemoryQueryTask(11, delayMillis)
                    ) as StyleEntity?
                }
                if (style != null) {
                    viewModel.editing = style
                    viewModel.groupId.set(style.groupId)
                    viewModel.name.value = style.name
                    viewModel.description.value = style.description
                    viewModel.content.value = style.content
                    // Decoded tags are added to whatever the tags list already holds.
                    viewModel.tags.addAll(StyleTagCodec.decode(style.tagsJson))
                    viewModel.enabled.value = style.enabled
                } else {
                    viewModel.groupId.set(repository.groupChats.getDefault().id)
                }
                viewModel.loaded.value = true
                return
            }

            11 -> {
                val viewModel = argA as ChatSettingsViewModel
                try {
                    // The chat data is deleted before the group chat, and the callback runs only
                    // if both calls return normally.
                    val worldInfoDao = viewModel.component.chatService
                    worldInfoDao.deleteChat(delayMillis)
                    viewModel.component.groupChats.delete(delayMillis)
                    (argB as () -> Unit).invoke()
                } catch (error: CancellationException) {
                    viewModel.deleting = false
                    throw error
                } catch (error: Exception) {
                    viewModel.deleting = false
                    viewModel.errorMessage.value = error.message ?: "删除失败，群聊和历史记录已保留"
                    return
                }
            }

            12 -> {
                val viewModel = argB as ChatSettingsViewModel
                try {
                    val bridge = viewModel.component.summarizer
                    val summary = bridge.summarize(delayMillis)
                    viewModel.summary.value = summary
                } catch (error: CancellationException) {
                    throw error
                } catch (error: Exception) {
                    viewModel.summary.value = "这次总结失败，请检查模型、网络或聊天记录后重试。"
                } finally {
                    viewModel.summarizing.value = false
                }
                return
            }

            else -> {
                // Every switchId outside 0 to 12 lands here and animates towards a TargetValue
                // built from the Long, using the job's animation spec.
                val job = argB as MediaSearchJob
                val holder = argA as AnimationHolder
                holder.animatable.animateTo(TargetValue(delayMillis), job.animationSpec)
            }
        }
    }
}

/** Creates a conversation from the selection, opens it and resets the input. */
internal fun ChatViewModel.createFromSelectionBlock(
    selectedIds: Set<Long>,
    input: MutableState<String>,
    page: MutableIntState,
): suspend CoroutineScope.() -> Unit = block@{
    val id = conversations.createFromSelection(selectedIds.toList())
    // A null lookup returns from the block, leaving the selection, current conversation, input and
    // page unchanged.
    val conversation = database.conversationDao().findById(id) ?: return@block
    // The owner is selected before the conversation becomes current, and the input text and page
    // index are reset to empty and 0 last.
    selection.select(conversation.ownerId)
    currentConversation.set(conversation.id)
    input.value = ""
    page.intValue = 0
}
