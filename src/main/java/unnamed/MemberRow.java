package unnamed;

/** A row of conversation_members; serialized as com.ixlavio.cleos.data.db.ConversationMemberEntity. */
public final class MemberRow {
    public final long conversationId;
    public final long companionId;
    public final int position;

    public MemberRow(int position, long conversationId, long companionId) {
        this.conversationId = conversationId;
        this.companionId = companionId;
        this.position = position;
    }

    /** The deserializer's constructor: bit 2 of mask is set when position was read, else it is 0. */
    public MemberRow(int mask, int position, long conversationId, long companionId) {
        this((mask & 4) != 0 ? position : 0, conversationId, companionId);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof MemberRow)) {
            return false;
        }
        MemberRow other = (MemberRow) o;
        return conversationId == other.conversationId && companionId == other.companionId && position == other.position;
    }

    @Override
    public int hashCode() {
        return (Long.hashCode(conversationId) * 31 + Long.hashCode(companionId)) * 31 + position;
    }

    @Override
    public String toString() {
        return "ConversationMemberEntity(conversationId=" + conversationId + ", companionId=" + companionId + ", position=" + position + ")";
    }
}
