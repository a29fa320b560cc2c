/*
 * Holds one diary_entries row as immutable fields with value semantics. equals, hashCode and
 * toString cover all nine fields in the same order, so two rows read from equal data compare
 * equal. companionId is a boxed Long so that it can be null.
 */
package unnamed;

import java.util.Objects;

/** A row of diary_entries; content is the blocks column. */
public final class DiaryRow {
    public final long id;
    /**
     * epochDay is the entry's day counted as LocalDate epoch days, as written by saveEntry and
     * read back by DiaryQueries.
     */
    public final long epochDay;
    public final String title;
    public final String content;
    public final long createdAt;
    public final long updatedAt;
    public final String author;
    public final boolean secret;
    /**
     * This is null for the user's own rows, which saveEntry writes with a null companion.
     */
    public final Long companionId;

    public DiaryRow(long id, long epochDay, String title, String content, long createdAt, long updatedAt, String author, boolean secret, Long companionId) {
        this.id = id;
        this.epochDay = epochDay;
        this.title = title;
        this.content = content;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.author = author;
        this.secret = secret;
        this.companionId = companionId;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof also rejects null, so equals(null) is false.
        if (!(o instanceof DiaryRow)) {
            return false;
        }
        DiaryRow other = (DiaryRow) o;
        // The reference fields go through Objects.equals, so two null titles or companions count
        // as equal.
        return id == other.id && epochDay == other.epochDay && Objects.equals(title, other.title)
                && Objects.equals(content, other.content) && createdAt == other.createdAt && updatedAt == other.updatedAt
                && Objects.equals(author, other.author) && secret == other.secret && Objects.equals(companionId, other.companionId);
    }

    @Override
    public int hashCode() {
        // This hashes the same fields equals compares, which keeps equal rows hashing alike.
        return Objects.hash(id, epochDay, title, content, createdAt, updatedAt, author, secret, companionId);
    }

    @Override
    public String toString() {
        return "DiaryRow(id=" + id + ", epochDay=" + epochDay + ", title=" + title + ", content=" + content + ", createdAt=" + createdAt + ", updatedAt=" + updatedAt + ", author=" + author + ", secret=" + secret + ", companionId=" + companionId + ")";
    }
}
