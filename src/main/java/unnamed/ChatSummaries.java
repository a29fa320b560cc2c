/*
 * Builds the quote marker for a chat message and picks a recent window from a message list.
 */
package unnamed;

import java.time.format.DateTimeFormatter;
import java.util.List;

public final class ChatSummaries {
    public static final List summaryPrefixes;
    public static final DateTimeFormatter timeFormatter = DateTimeFormatter.ofPattern("HH:mm");
    public static final ChatSummaries INSTANCE = new ChatSummaries();

    static {
        // Five fixed prefix strings, kept in this order.
        List listOf = ContextRunner.listOf(new String[]{"【新的前情提要】", "【前情提要】", "新的前情提要：", "前情提要：", "前情提要:"});
        summaryPrefixes = listOf;
    }

    public static String formatSummary(ChatMessage chatMessage) {
        QuoteInfo parseMessage = MessageJsonUtils.parseMessage(chatMessage.quote);
        // A message without a parsable quote yields an empty string.
        if (parseMessage == null) {
            return "";
        }
        // Newlines in the quote become spaces and the text is cut by StringUtils.truncate(40); the
        // speaker word depends on whether the quoted role equals "assistant".
        return StringConcat.join("（回", ComposeUtils.equal(parseMessage.role, "assistant") ? "我" : "对方", "说的“", StringUtils.truncate(40, StringPrefix.replace(parseMessage.text, '\n', ' ')), "”）");
    }

    public static List takeRecent(int i, List list) {
        list.getClass();
        // Keeps the last i + max(10, i / 2) items; for example, i = 30 keeps 45 and i = 4 keeps
        // 14.
        return CollectionUtilsKt.takeLast(Math.max(10, i / 2) + i, list);
    }
}
