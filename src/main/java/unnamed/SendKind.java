package unnamed;

/**
 * The two send tools by which the model sends a chat message (text or voice); their calls are
 * answered "已发出。". The tool names are not in the first commit: these are this build's.
 */
public enum SendKind {
    TEXT("send_message"),
    VOICE("send_voice");

    public final String toolName;

    SendKind(String toolName) {
        this.toolName = toolName;
    }
}
