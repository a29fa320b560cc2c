/*
 * Holds one companion's membership and order in a group conversation. It is built either directly
 * or through the decoding constructor, which insists on both ids and falls back to position 0.
 * Equality, the hash and the text form cover all three fields.
 */
package unnamed;

/** A companion's place in a group conversation (the conversation_members row; serialized as ConversationMemberEntity). */
public final class MemberRow {
    public final long conversationId;
    public final long companionId;
    public final int position;

    public MemberRow(int position, long conversationId, long companionId) {
        this.conversationId = conversationId;
        this.companionId = companionId;
        this.position = position;
    }

    /** Deserialization constructor: bits 1 and 2 of seen (the ids) are required, position defaults to 0. */
    public MemberRow(int seen, int position, long conversationId, long companionId) {
        // Mask 3 covers the conversationId and companionId flags. If either is unset, for example
        // seen = 1, the serialization error helper is called with the expected mask 3.
        if ((seen & 3) != 3) {
            SerializationErrors.throwMissingField(seen, 3, ConversationMemberEntitySerializer.INSTANCE.getDescriptor());
        }
        this.conversationId = conversationId;
        this.companionId = companionId;
        // Flag 4 marks position as read, so seen = 3 gives position 0 whatever value was passed.
        this.position = (seen & 4) == 0 ? 0 : position;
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
        // Hash folds the three fields with 31, like a data class.
        return (Long.hashCode(conversationId) * 31 + Long.hashCode(companionId)) * 31 + position;
    }

    @Override
    public String toString() {
        return "ConversationMemberEntity(conversationId=" + conversationId + ", companionId=" + companionId + ", position=" + position + ")";
    }
}
