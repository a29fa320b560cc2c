package unnamed;

import java.util.Objects;

/** A piece of a streamed chat reply: text, tool text or a batch of tool calls (ToolCalls). */
public interface ChatChunk {
    /** Reply text, appended to the message and shown as it arrives. */
    final class TextChunk implements ChatChunk {
        public final String text;

        public TextChunk(String text) {
            this.text = text;
        }

        @Override
        public boolean equals(Object other) {
            return this == other || other instanceof TextChunk && text.equals(((TextChunk) other).text);
        }

        @Override
        public int hashCode() {
            return text.hashCode();
        }

        @Override
        public String toString() {
            return "TextChunk(text=" + text + ")";
        }
    }

    /** Side text (kept apart from the reply), collected only when enabled. */
    final class ToolChunk implements ChatChunk {
        public final String text;
        public final boolean enabled;

        public ToolChunk(String text, boolean enabled) {
            this.text = text;
            this.enabled = enabled;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ToolChunk)) {
                return false;
            }
            ToolChunk that = (ToolChunk) other;
            return text.equals(that.text) && enabled == that.enabled;
        }

        @Override
        public int hashCode() {
            return Objects.hash(text, enabled);
        }

        @Override
        public String toString() {
            return "ToolChunk(text=" + text + ", enabled=" + enabled + ")";
        }
    }
}
