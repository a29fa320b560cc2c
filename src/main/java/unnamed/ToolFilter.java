package unnamed;

import java.util.Set;

/** Tools whose calls carry message text: the streamed reply shows their "text" argument. */
public final class ToolFilter {
    public static final Set<String> names = Set.of(SendKind.TEXT.toolName, SendKind.VOICE.toolName);

    private ToolFilter() {
    }
}
