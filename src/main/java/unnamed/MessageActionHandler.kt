/*
 * Runs one message-menu action through ChatCallbacks. Kinds 1 to 3 call its callbacks directly,
 * while any other kind transcribes in a coroutine on the service scope and holds the message id in
 * transcribing until the attempt ends.
 */
package unnamed

import kotlinx.coroutines.launch

/**
 * The message menu's actions on one message: kind 1 重新回答, 2 删除, 3 编辑, 0 转文字 (a voice message's clip
 * transcribed into its text, the message marked as being transcribed meanwhile).
 */
class MessageActionHandler(private val callbacks: ChatCallbacks, private val message: ChatMessage, private val kind: Int) : nd1 {
    override fun invoke(): Any {
        when (kind) {
            1 -> callbacks.regenerate(message)
            2 -> callbacks.delete(message.id)
            3 -> callbacks.edit(message)
            else -> transcribe()
        }
        return Unit
    }

    private fun transcribe() {
        val services = callbacks.app ?: return
        // Without app services or parsable audio it returns before marking the message.
        val voice = MessageTextUtils.parseContent(message.audio) ?: return
        callbacks.transcribing.value = callbacks.transcribing.value + message.id
        callbacks.service.scope.launch {
            try {
                val config = services.scheduler.inputConfig(services.preferences.settings.value)
                val text = services.scheduler.transcribe(config, services.repository.fileFor(voice.file)).trim()
                // A blank transcript leaves the stored content unchanged.
                if (text.isNotEmpty()) services.database.getMessageDao().write("UPDATE messages SET content = ? WHERE id = ?", arrayOf(text, message.id))
            } catch (e: Exception) {
                // Cancellation propagates, and any other error becomes the failure text.
                if (e is kotlinx.coroutines.CancellationException) throw e
                callbacks.failure.value = "转文字失败：" + (e.message ?: e.javaClass.simpleName)
            } finally {
                callbacks.transcribing.value = callbacks.transcribing.value - message.id
            }
        }
    }
}
