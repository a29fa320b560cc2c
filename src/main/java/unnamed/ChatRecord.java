package unnamed;

import java.util.Set;

/**
 * A value type: equality and hash use target and conversations. toString labels it "Active", not
 * ChatRecord.
 */
public final class ChatRecord {
    public final Set conversations;
    public final long target;

    public ChatRecord(long target, Set conversations) {
        // Rejects a null set at construction, so the equality and hashCode methods can rely on it.
        conversations.getClass();
        this.target = target;
        this.conversations = conversations;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatRecord)) {
            return false;
        }
        ChatRecord chatRecord = (ChatRecord) obj;
        if (this.target != chatRecord.target) {
            return false;
        }
        if (!ComposeUtils.areEqual(this.conversations, chatRecord.conversations)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.conversations.hashCode() + (Long.hashCode(this.target) * 31);
    }

    @Override
    public final String toString() {
        return "Active(target=" + this.target + ", conversations=" + this.conversations + ")";
    }
}
