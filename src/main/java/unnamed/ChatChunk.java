package unnamed;

/** A piece of a streamed chat reply: text, tool text or a batch of tool calls (ToolCalls). */
public interface ChatChunk {
}
