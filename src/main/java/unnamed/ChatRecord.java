/*
 * Pairs a conversation id with a set of member ids; the set reference is stored as passed, not
 * copied.
 */
package unnamed;

import java.util.Set;

/**
 * A value type: equality and hash use conversationId and memberIds. toString labels it "Active", not
 * ChatRecord.
 */
public final class ChatRecord {
    public final Set memberIds;
    public final long conversationId;

    public ChatRecord(long conversationId, Set memberIds) {
        // getClass() acts as a null check, so a null member set throws NullPointerException here.
        memberIds.getClass();
        this.conversationId = conversationId;
        this.memberIds = memberIds;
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
        if (this.conversationId != chatRecord.conversationId) {
            return false;
        }
        // Conversation ids are compared first, so the member sets are compared only when the ids
        // match.
        if (!ComposeUtils.areEqual(this.memberIds, chatRecord.memberIds)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-based combination: conversationId 1 with an empty set hashes to 1 * 31
        // + 0 = 31.
        return this.memberIds.hashCode() + (Long.hashCode(this.conversationId) * 31);
    }

    @Override
    public final String toString() {
        return "Active(target=" + this.conversationId + ", conversations=" + this.memberIds + ")";
    }
}
