/*
 * Pulls an emoji out of a reaction tag and finds the newest usable chat message in a list,
 * skipping one given reply. extractReaction accepts a tag only when the whole trimmed string
 * matches REACT_TAG_REGEX and the captured text is in EmojiPalette.allEmojis. In every other case
 * it returns null.
 */
package unnamed;

import kotlin.text.MatchResult;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class ChatMessageUtils {
    /**
     * The pattern is anchored at both ends and captures 1 to 16 characters that are not angle
     * brackets or whitespace. "<react:X>" matches, while "<react:a b>" and "hi <react:X>" do not.
     */
    public static final CompiledRegex REACT_TAG_REGEX = new CompiledRegex("^<react:([^<>\\s]{1,16})>$");

    public static String extractReaction(String reactTag) {
        String tag = StringUtils.trim(reactTag).toString();
        MatchResult matchResult = REACT_TAG_REGEX.find(tag);
        if (matchResult != null) {
            String emoji = matchResult.getGroupValues().get(1);
            if (emoji != null && EmojiPalette.allEmojis.contains(emoji)) {
                return emoji;
            }
        }
        return null;
    }

    /**
     * The first message from the end that passes every filter is returned. Once the iterator has
     * no earlier element the loop returns null, so an empty list gives null.
     */
    public static ChatMessage findLastReplyBefore(List messages, long aiMessageId) {
        // walks the messages from the newest to the oldest
        Iterator iterator = messages.listIterator(messages.size());
        while (true) {

            Object previous;

            ListIterator delegate = (ListIterator) iterator;
            if (delegate.hasPrevious()) {
                previous = delegate.previous();

                ChatMessage msg = (ChatMessage) previous;

                // This skips messages with a non-positive id, notes, blank text, and roles other
                // than user and assistant.
                if (msg.id <= 0L
                        || msg.note != null
                        || StringUtils.isBlank(msg.content)
                        || !ArrayUtils.setOf(
                        new String[]{"user", "assistant"}
                ).contains(msg.role)) {
                    continue;
                }
                // The reply itself (id aiMessageId) is also skipped.
                if (msg.id == aiMessageId) {
                    continue;
                }
            } else {
                previous = null;
            }
            return (ChatMessage) previous;
        }
    }
}
