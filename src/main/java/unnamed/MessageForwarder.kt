package unnamed

import androidx.room.withTransaction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.util.UUID

object MessageForwarder {

    /**
     * Returns the selected messages oldest first. It fails unless every selected id matches an
     * eligible message in the current session, so callers never act on only part of a selection.
     */
    fun collectForwardable(
        currentMessages: List<ChatMessage2>,
        selectedIds: Set<String>,
        currentSessionId: Long,
    ): List<ChatMessage2> {
        // Selection must hold 1 to 100 ids.
        if (selectedIds.isEmpty() || selectedIds.size > 100) {
            Errors2.fail("每次只能选择 1～100 条消息")
        }
        val matched = currentMessages.filter { message ->
            message.id in selectedIds &&
                message.sessionId == currentSessionId &&
                message.role in listOf("user", "assistant") &&
                message.toolName == null &&
                message.streamId == null &&
                message.errorText == null &&
                (message.content.isNotBlank() || message.attachments != null || message.voice != null)
        }.sortedBy { it.createdAt }
        // Any id that is missing, from another session, or excluded above makes the counts differ.
        // The whole operation is rejected.
        if (matched.size != selectedIds.size) {
            Errors2.fail("所选消息发生变化，请重新选择")
        }
        return matched
    }

    suspend fun deleteMessages(
        app: AppContainer,
        sessionId: Long,
        selectedIds: Set<String>,
    ): Int {
        // Deletion applies the same eligibility rules as forwarding.
        val messages = app.database.getMessageDao().getByIds(selectedIds)
        val deletable = collectForwardable(messages, selectedIds, sessionId)
        // File names of attachments and voice clips owned by the removed messages.
        val attachmentPaths = ArrayList<String>()
        for (message in deletable) {
            val fileNames = AttachmentCodec.decode(message.attachments).map { it.fileName }
            val voice = VoiceCodec.decode(message.voice)
            attachmentPaths += fileNames + listOfNotNull(voice?.fileName)
        }
        // Files are removed only after the rows are deleted. If the transaction throws, the
        // attachments stay on disk.
        app.database.withTransaction {
            app.database.getMessageDao().deleteByIds(sessionId, selectedIds)
        }
        withContext(Dispatchers.IO) {
            // The result of delete() is ignored, so an already missing file is not an error.
            attachmentPaths.forEach { app.files.resolve(it).delete() }
        }
        return deletable.size
    }

    suspend fun forwardMessages(
        app: AppContainer,
        sessionId: Long,
        targetSessionId: Long,
        selectedIds: Set<String>,
        individual: Boolean,
        modelConfig: Map<String, String>,
        prompt: String,
    ): Int {
        val messages = app.database.getMessageDao().getByIds(selectedIds)
        val forwardable = collectForwardable(
            currentMessages = messages,
            selectedIds = selectedIds,
            currentSessionId = sessionId,
        )

        if (app.database.getSessionDao().findById(targetSessionId) == null) {
            Errors2.fail("目标会话不存在")
        }

        // Voice messages are rejected when `individual` is true.
        if (individual && forwardable.any { it.voice != null }) {
            Errors2.fail("含语音的消息请使用逐条转发，以保留可播放录音")
        }

        // Created before the call so the catch block still sees entries added before a failure
        // partway through.
        val createdIds = ArrayList<String>()
        try {
            val forwardedMessages = withContext(Dispatchers.IO) {
                MessageForwardPost.forward(
                    app = app,
                    forwardable = forwardable,
                    targetSessionId = targetSessionId,
                    individual = individual,
                    modelConfig = modelConfig,
                    prompt = prompt,
                    newMessageIds = createdIds,
                )
            }
            // All rows for the forward are written in one transaction.
            app.database.withTransaction {
                MessageForwardPost.commit(
                    app = app,
                    targetSessionId = targetSessionId,
                    selectedIds = selectedIds,
                    sessionId = sessionId,
                    forwardable = forwardable,
                    forwardedMessages = forwardedMessages,
                )
            }
            return forwardable.size
        } catch (e: Exception) {
            // Remove the attachment copies made for this forward before rethrowing.
            withContext(Dispatchers.IO) {
                createdIds.forEach { app.files.resolve(it).delete() }
            }
            throw e
        }
    }

    fun copyAttachmentToBatch(
        app: AppContainer,
        sourcePath: String,
        copiedPaths: ArrayList<String>,
    ): String {
        // Accepts only a bare file name with no directory part. For example, "a/b" fails because
        // its name is "b".
        if (sourcePath != File(sourcePath).name ||
            sourcePath == "." ||
            sourcePath == ".."
        ) {
            Errors2.fail("附件路径异常")
        }
        val source = app.files.resolve(sourcePath)
        if (!source.isFile) {
            Errors2.fail("原附件丢失，无法转发")
        }
        // A source with no extension gets "bin", so "note" becomes batch-<uuid>.bin.
        val extension = source.extension.ifBlank { "bin" }
        val targetFileName = "batch-${UUID.randomUUID()}.$extension"
        // copyTo does not overwrite, so it throws if the target already exists.
        source.copyTo(app.files.resolve(targetFileName))
        // Recorded only after the copy succeeds, so the caller can remove it on failure.
        copiedPaths += targetFileName
        return targetFileName
    }
}
