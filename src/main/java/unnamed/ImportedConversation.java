package unnamed;

import java.util.List;

/** One conversation read from another app's backup (AppTaskCoroutine 9): its messages are ImportedMessage rows. */
public final class ImportedConversation {
    public final String title;
    public final long createdAt;
    public final long updatedAt;
    public final List messages;

    public ImportedConversation(String title, long createdAt, long updatedAt, List messages) {
        this.title = title;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.messages = messages;
    }
}
