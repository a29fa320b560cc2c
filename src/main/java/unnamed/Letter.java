package unnamed;

import java.util.Objects;

/** A row of the letters table; serialized as com.ixlavio.cleos.data.db.LetterEntity. */
public final class Letter {
    public final long id;
    public final long companionId;
    public final String author;
    public final String content;
    public final long createdAt;
    public final Long deliverAt;
    public final Long readAt;
    public final Long replyTo;
    public final Long replyDueAt;

    public Letter(long id, long companionId, String author, String content, long createdAt, Long deliverAt, Long readAt,
                  Long replyTo, Long replyDueAt) {
        this.id = id;
        this.companionId = companionId;
        this.author = author;
        this.content = content;
        this.createdAt = createdAt;
        this.deliverAt = deliverAt;
        this.readAt = readAt;
        this.replyTo = replyTo;
        this.replyDueAt = replyDueAt;
    }

    /** The deserializer's constructor: bit n of mask is set when element n was read, else its default. */
    public Letter(int mask, long id, long companionId, String author, String content, long createdAt, Long deliverAt,
                  Long readAt, Long replyTo, Long replyDueAt) {
        this((mask & 1) != 0 ? id : 0L, companionId, author, content, createdAt, (mask & 32) != 0 ? deliverAt : null,
                (mask & 64) != 0 ? readAt : null, (mask & 128) != 0 ? replyTo : null, (mask & 256) != 0 ? replyDueAt : null);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Letter)) {
            return false;
        }
        Letter other = (Letter) o;
        return id == other.id && companionId == other.companionId && author.equals(other.author) && content.equals(other.content)
                && createdAt == other.createdAt && Objects.equals(deliverAt, other.deliverAt) && Objects.equals(readAt, other.readAt)
                && Objects.equals(replyTo, other.replyTo) && Objects.equals(replyDueAt, other.replyDueAt);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, companionId, author, content, createdAt, deliverAt, readAt, replyTo, replyDueAt);
    }

    @Override
    public String toString() {
        return "LetterEntity(id=" + id + ", companionId=" + companionId + ", author=" + author + ", content=" + content
                + ", createdAt=" + createdAt + ", deliverAt=" + deliverAt + ", readAt=" + readAt + ", replyTo=" + replyTo
                + ", replyDueAt=" + replyDueAt + ")";
    }
}
