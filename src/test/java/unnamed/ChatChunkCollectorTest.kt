/*
 * Checks that ChatSuspendAction2 appends streamed text to the message and passes each appended
 * part to the display callback. It collects tool chunks flagged true on the side and turns
 * send-tool calls into reply text, while other tool calls go to pending.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ChatChunkCollectorTest {
    @Test
    fun streamedChunksBuildTheMessageText() = runBlocking {
        val text = StringBuilder()
        val shown = ArrayList<String>()
        val side = StringBuilder()
        val pending = Ref.ObjectRef<Any?>()
        val collector = ChatSuspendAction2(text, { part: String -> shown.add(part) }, side, pending)

        collector.emit(ChatChunk.TextChunk("Hi"))
        collector.emit(ChatChunk.ToolChunk("kept", true))
        collector.emit(ChatChunk.ToolChunk("dropped", false))
        val send = ToolCall("send_1", SendKind.TEXT.toolName, """{"text":"  there  "}""")
        val blank = ToolCall("send_2", SendKind.VOICE.toolName, """{"text":"   "}""")
        val broken = ToolCall("send_3", SendKind.TEXT.toolName, "{not json")
        val other = ToolCall("call_4", "set_alarm", """{"text":"no"}""")
        // Of these four calls only send_1 adds text, and that text is trimmed; the blank and
        // unparsable send calls add nothing, and set_alarm is kept as pending.
        collector.emit(ToolCalls(arrayListOf(send, other, blank, broken)))

        // send-tool text joins the reply on a new line; other calls are kept for later
        assertEquals("Hi\nthere", text.toString())
        // The newline is sent as part of the appended piece, not as a separate part.
        assertEquals(listOf("Hi", "\nthere"), shown)
        assertEquals("kept", side.toString())
        assertEquals(listOf(other), pending.element)
    }
}
