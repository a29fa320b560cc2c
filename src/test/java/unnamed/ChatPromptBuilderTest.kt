/*
 * Checks how buildMessages turns a stored conversation into request messages. The system prompt
 * starts with the companion's name, the user's name and the companion's prompt, and it ends with
 * the summary passed to build. Note rows are left out and reasoning is not sent. Consecutive
 * assistant turns are joined, or with ReminderKind.Messages on they are sent as send_message calls
 * that are each answered; reactions and recall events become notes inside the user turn.
 */
package unnamed

import java.time.ZoneId
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Test

/** How a conversation becomes the chat request (ChatPromptBuilder.buildMessages). */
class ChatPromptBuilderTest {
    private val companion = CompanionEntity(7L, "小澄", "你是小澄。", "http://x/v1", "m1", null, null, null, 1L, null, false, false, 0, false, 0, false, 0, 0, false, false, "", "", null)

    private fun build(history: List<ChatMessage>, features: Set<ReminderKind>): List<ApiMessage> {
        // A fixed now in the Asia/Shanghai zone makes the time prefix on the last user message
        // predictable.
        val now = ZonedDateTime.of(2026, 1, 2, 3, 4, 0, 0, ZoneId.of("Asia/Shanghai"))
        @Suppress("UNCHECKED_CAST")
        return ChatPromptBuilder.buildMessages(ChatPromptBuilder.INSTANCE, ChatSettings(userName = "阿明"), companion, history, now, features, true,
            emptyList(), "上回聊了天气", emptyList(), ArrayList<Any>(), null, AttachmentSource.DEFAULT, false, null, emptyMap<Any, Any>(), null, 0) as List<ApiMessage>
    }

    @Test
    fun systemPromptThenHistoryWithNotesAndTheTimeOnTheLastUserMessage() {
        val history = listOf(
            ChatMessage(1L, 1L, "user", "早", 1000L),
            ChatMessage(2L, 1L, "assistant", "早呀", 2000L, reactions = "[{\"emoji\":\"❤️\",\"at\":2500}]"),
            ChatMessage(3L, 1L, "assistant", "今天干嘛", 3000L, reasoning = "想想"),
            ChatMessage(4L, 1L, "note", "不进请求", 3500L),
            ChatMessage(5L, 1L, "user", "上班", 4000L),
        )
        // The note row is dropped and the two assistant rows merge, so five rows become one system
        // message and three turns.
        val plain = build(history, emptySet())
        assertEquals(listOf("system", "user", "assistant", "user"), plain.map { it.role })
        val system = plain[0].content
        assert(system.startsWith("你叫小澄。\n\n和你说话的人叫阿明。\n\n你是小澄。")) { system }
        assert(system.endsWith("【前情提要】更早的聊天不再原样给你看，这是那些聊天里发生过的事，你自己记的，比聊天记录粗。接着往下聊就好，不用提起前情提要：\n上回聊了天气")) { system }
        // Two assistant turns in a row are joined; the reaction is a note before the next user message.
        assertEquals("早呀\n\n今天干嘛", plain[2].content)
        assertEquals(null, plain[2].reasoning)
        // The time line comes first, then the reaction note, then the user's own text.
        assertEquals("（现在是2026年1月2日 星期五 03:04）\n（对方给你说的「早呀」贴了 ❤️）\n上班", plain[3].content)

        // With separate messages on, the two turns are sent as send_message calls, each answered.
        val split = build(history, setOf(ReminderKind.Messages))
        // Each assistant row becomes one send_message call, and one tool reply per call follows
        // before the next user turn.
        assertEquals(listOf("system", "user", "assistant", "tool", "tool", "user"), split.map { it.role })
        assertEquals(listOf("send_message", "send_message"), split[2].toolCalls.map { (it as ToolCall).name })
        assertEquals("{\"text\":\"今天干嘛\"}", (split[2].toolCalls[1] as ToolCall).arguments)
        // Each reply is tied to its call by id, with the first reply going to the first call.
        assertEquals((split[2].toolCalls[0] as ToolCall).id, split[3].toolCallId)
    }

    @Test
    fun recallAndReactionEventsBecomeNotes() {
        val recall = "{\"id\":1,\"type\":\"text\",\"time\":1500}"
        val history = listOf(
            ChatMessage(1L, 1L, "user", "在吗", 1000L),
            ChatMessage(2L, 1L, "recall_event", recall, 1500L),
        )
        val messages = build(history, emptySet())
        // The recall event, as the last row, is appended to the preceding user turn after a blank
        // line, and the time line stays first.
        assertEquals("（现在是2026年1月2日 星期五 03:04）\n在吗\n\n（对方撤回了一条文字消息。请自然简短回应这次撤回；不要猜测或复述原文，也不要继续执行已撤回的请求。）", messages.last().content)
    }
}
