/*
 * Turns a tool-result message into a display record made of a label, the call arguments and the
 * message timestamp. It finds the message's position by id, then walks back through earlier
 * assistant messages. It parses each one with ToolCallParser and takes the first call whose name
 * matches toolName. The arguments are re-encoded through lazyDefault and fall back to the raw text
 * when that fails.
 */
package unnamed;

import kotlin.Result.Failure;
import java.util.Iterator;
import java.util.List;

public abstract class ToolCallResolver {
    /**
     * Shared formatter built once from ToolDispatcher(6) and used below to parse and re-encode
     * arguments.
     */
    public static final TimedSelector lazyDefault = ComposeFactory.create(new ToolDispatcher(6));

    public static ResolvedToolCall resolveToolCall(List list, ChatMessage chatMessage) {
        list.getClass();
        Iterator it = list.iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            }
            // i ends as −1 when no message in the list has the same id.
            if (((ChatMessage) it.next()).id == chatMessage.id) {
                break;
            }
            i++;
        }
        String str = chatMessage.toolName;
        String jsonObject = null;
        Session session = null;
        // A null toolName or a message missing from the list skips the search and leaves session
        // null.
        if (str != null && i >= 0) {
            // walk backwards over the messages before this one
            int start = i - 1;
            // Indices run downward from i − 1, so the nearest earlier message is checked first.
            IndexStepIterator it2 = new IndexStepIterator(start, Progressions.lastElement(start, 0, -1), -1);
            while (it2.hasNext) {
                ChatMessage chatMessage2 = (ChatMessage) list.get(it2.nextInt());
                String str2 = chatMessage2.role;
                String str3 = chatMessage2.content;
                if (ComposeUtils.equal(str2, "assistant") && str3 != null && !StringUtils.isBlank(str3)) {
                    Iterator it3 = ToolCallParser.parse(str3).iterator();
                    while (true) {
                        if (it3.hasNext()) {
                            Object next = it3.next();
                            // Only the first matching call in a message is taken, and the outer
                            // loop stops at the first message that yields one.
                            if (ComposeUtils.equal(((Session) next).name, str)) {
                                session = (Session) next;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    if (session != null) {
                        break;
                    }
                }
            }
        }
        String str4 = session != null ? session.label : null;
        if (str4 == null) {
            // Fixed fallback label when no call was found or its label is null.
            str4 = "工具";
        }
        if (session != null) {
            String str5 = session.arguments;
            Object formatted;
            try {
                JsonFormat jsonFormat = ToolCallResolver.lazyDefault;
                // Any Throwable from parsing or encoding is captured as a Failure instead of
                // propagating.
                formatted = jsonFormat.encodeToString((DeserializationStrategy) JsonTree.Companion.serializer(), jsonFormat.parseElement(str5));
            } catch (Throwable e) {
                formatted = new Failure(e);
            }
            // fall back to the raw arguments when they are not valid JSON
            jsonObject = (String) (!(formatted instanceof Failure) ? formatted : str5);
        }
        // Arguments become "" when no matching call was found.
        return new ResolvedToolCall(str4, jsonObject == null ? "" : jsonObject, chatMessage.timestamp);
    }
}
