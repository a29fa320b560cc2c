/*
 * Validates a selection of messages from one conversation, then either deletes them or forwards
 * copies into another conversation. deleteMessages and forwardMessages both load the
 * conversation's rows and pass them through collectForwardable, which rejects the whole request
 * unless every selected id matches an eligible message. Row changes run in one immediate
 * transaction on the writer connection, and attachment files are handled on the IO dispatcher.
 * Forwarding shares a list of created file names with ChatRecordMerger so those files can be
 * removed if the forward fails.
 */
package unnamed

import androidx.room.immediateTransaction
import androidx.room.useWriterConnection
import com.ixlavio.cleos.ai.ChatRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import java.io.File
import java.util.UUID
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object MessageForwarder {

    fun collectForwardable(
        currentMessages: List<ChatMessage>,
        selectedIds: Set<Long>,
        currentSessionId: Long,
    ): List<ChatMessage> {
        // Exactly 100 ids is allowed, while 0 or 101 fails before any filtering.
        if (selectedIds.isEmpty() || selectedIds.size > 100) {
            Errors2.fail("每次只能选择 1～100 条消息")
        }
        // The result is sorted oldest first, so forwarded or deleted messages keep their
        // conversation order.
        val matched = currentMessages.filter { message ->
            message.id in selectedIds &&
                message.conversationId == currentSessionId &&
                message.role in listOf("user", "assistant") &&
                message.toolCallId == null &&
                message.error == null &&
                (message.content.isNotBlank() || message.images != null || message.audio != null)
        }.sortedBy { it.createdAt }
        // Any selected id that is missing, belongs to another session or is ineligible shrinks the
        // match. For example, 3 ids with one deleted row give 2 matches, and the request fails.
        if (matched.size != selectedIds.size) {
            Errors2.fail("所选消息发生变化，请重新选择")
        }
        return matched
    }

    suspend fun deleteMessages(
        app: ChatRepository,
        sessionId: Long,
        selectedIds: Set<Long>,
    ): Int {
        @Suppress("UNCHECKED_CAST")
        val messages = app.database.getMessageDao().getByConversation(sessionId) as List<ChatMessage>
        val deletable = collectForwardable(messages, selectedIds, sessionId)
        // File names of attachments and voice clips owned by the removed messages.
        val attachmentPaths = ArrayList<String>()
        // File names are gathered before the rows are deleted, because they can't be read from the
        // rows afterwards.
        for (message in deletable) {
            val fileNames = MessageListCodec.decodeList(message.images).map { (it as MessageImage).file }
            val voice = MessageTextUtils.parseContent(message.audio)
            attachmentPaths += fileNames + listOfNotNull(voice?.file)
        }
        app.database.useWriterConnection { connection -> connection.immediateTransaction {
            for (id in deletable.map { it.id }) app.database.getMessageDao().deleteById(id)
        } }
        // Files are removed only after the transaction commits, so a failed delete leaves them in
        // place. A file that is already gone is ignored.
        withContext(Dispatchers.IO) {
            attachmentPaths.forEach { app.files.fileFor(it).delete() }
        }
        return deletable.size
    }

    suspend fun forwardMessages(
        app: ChatRepository,
        sessionId: Long,
        targetSessionId: Long,
        selectedIds: Set<Long>,
        individual: Boolean,
        modelConfig: Map<Long, String>,
        prompt: String,
    ): Int {
        @Suppress("UNCHECKED_CAST")
        val messages = app.database.getMessageDao().getByConversation(sessionId) as List<ChatMessage>
        val forwardable = collectForwardable(
            currentMessages = messages,
            selectedIds = selectedIds,
            currentSessionId = sessionId,
        )

        if (app.database.getConversationDao().getById(targetSessionId) == null) {
            Errors2.fail("目标会话不存在")
        }

        if (individual && forwardable.any { it.audio != null }) {
            Errors2.fail("含语音的消息请使用逐条转发，以保留可播放录音")
        }

        val createdIds = ArrayList<String>()
        try {
            val forwardedMessages = withContext(Dispatchers.IO) {
                // createdIds is filled while the merger runs, which lets the catch block know
                // which copies to delete.
                val merger = ChatRecordMerger(individual, forwardable, targetSessionId, modelConfig, prompt, app.files, createdIds, null)
                @Suppress("UNCHECKED_CAST")
                suspendCoroutineUninterceptedOrReturn<Any?> { merger.invoke(this, it) } as List<ChatMessage>
            }
            // The inserts and the touch share one transaction, so the target's timestamp moves
            // only if every insert commits.
            app.database.useWriterConnection { connection -> connection.immediateTransaction {
                for (message in forwardedMessages) app.database.getMessageDao().insert(message)
                app.database.getConversationDao().touch(targetSessionId, System.currentTimeMillis())
            } }
            // This counts source messages, not the rows inserted.
            return forwardable.size
        } catch (e: Exception) {
            // Remove the attachment copies made for this forward before rethrowing.
            withContext(NonCancellable + Dispatchers.IO) {
                createdIds.forEach { app.files.fileFor(it).delete() }
            }
            throw e
        }
    }

    @JvmStatic
    fun copyAttachmentToBatch(
        app: AppRepository,
        sourcePath: String,
        copiedPaths: ArrayList<String>,
    ): String {
        // Only a bare file name passes. For example, "a/b.png" has the name "b.png", which
        // differs, so it fails.
        if (sourcePath != File(sourcePath).name ||
            sourcePath == "." ||
            sourcePath == ".."
        ) {
            Errors2.fail("附件路径异常")
        }
        val source = app.fileFor(sourcePath)
        if (!source.isFile) {
            Errors2.fail("原附件丢失，无法转发")
        }
        // A source without an extension is copied as ".bin".
        val extension = source.extension.ifBlank { "bin" }
        val targetFileName = "batch-${UUID.randomUUID()}.$extension"
        source.copyTo(app.fileFor(targetFileName))
        // The name is recorded only after the copy succeeds.
        copiedPaths += targetFileName
        return targetFileName
    }
}
