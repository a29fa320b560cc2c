package unnamed;

import java.util.ArrayList;

public final class ToolCalls implements ChatChunk {
    public final ArrayList calls;

    public ToolCalls(ArrayList calls) {
        this.calls = calls;
    }

    /**
     * Equality and hash come from the list, so equal calls in the same order make equal chunks.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ToolCalls) {
                ToolCalls that = (ToolCalls) other;
                if (this.calls.equals(that.calls)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.calls.hashCode();
    }

    @Override
    public final String toString() {
        return "ToolCalls(calls=" + this.calls + ")";
    }

    /** The tools the chat knows (ChatMentionContent's tool dialog reads it). */
    public static final ToolRegistry registry = new ToolRegistry();

    /** A tool result's details: the call of the message before it that asked for it (its name and arguments) and the result. */
    public static ToolCallDetails detailsFor(java.util.List messages, ChatMessage result) { return ChatScreenDialogs.toolDetails(messages, result); }
}
