/*
 * Holds one later-table row as an immutable value. The constructor sets all nine fields once, and
 * equals, hashCode and toString each use the same nine fields. So two items read separately
 * compare and hash alike exactly when every column matches.
 */
package unnamed;

import java.util.Objects;

/** A row of the later table: something a companion means to bring up, due and expiring at given times. */
public final class LaterItem {
    public final long id;
    public final long companionId;
    /**
     * This is the only nullable id. Equals compares it through Objects.equals, so two items that
     * both lack a conversation still match on this field.
     */
    public final Long conversationId;
    public final String what;
    public final String why;
    public final long createdAt;
    public final long dueAt;
    public final long expiresAt;
    public final boolean putOff;

    public LaterItem(long id, long companionId, Long conversationId, String what, String why, long createdAt, long dueAt,
                     long expiresAt, boolean putOff) {
        this.id = id;
        this.companionId = companionId;
        this.conversationId = conversationId;
        this.what = what;
        this.why = why;
        this.createdAt = createdAt;
        this.dueAt = dueAt;
        this.expiresAt = expiresAt;
        this.putOff = putOff;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof LaterItem)) {
            return false;
        }
        LaterItem other = (LaterItem) o;
        // The primitives compare by value and conversationId compares through Objects.equals. The
        // text fields go through String.equals, which is case-sensitive, so what texts differing
        // only in case make items unequal.
        return id == other.id && companionId == other.companionId && Objects.equals(conversationId, other.conversationId)
                && what.equals(other.what) && why.equals(other.why) && createdAt == other.createdAt && dueAt == other.dueAt
                && expiresAt == other.expiresAt && putOff == other.putOff;
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields that equals compares, boxing the primitives, so equal items
        // always give equal hashes. A null conversationId adds 0 to the hash.
        return Objects.hash(id, companionId, conversationId, what, why, createdAt, dueAt, expiresAt, putOff);
    }

    @Override
    public String toString() {
        return "LaterItem(id=" + id + ", companionId=" + companionId + ", conversationId=" + conversationId + ", what=" + what
                + ", why=" + why + ", createdAt=" + createdAt + ", dueAt=" + dueAt + ", expiresAt=" + expiresAt + ", putOff=" + putOff + ")";
    }
}
