/*
 * Holds one free_topics row as a value whose final fields take part in equality, so two rows with
 * the same companion, next time, attempt day and attempt count are equal and hash alike.
 */
package unnamed;

import java.util.Objects;

/** A row of free_topics: when a companion may next bring up a topic of its own. */
public final class FreeTopicRow {
    public final long companionId;
    public final long nextAt;
    public final Long attemptDay;
    public final int attempts;

    public FreeTopicRow(long companionId, long nextAt, Long attemptDay, int attempts) {
        this.companionId = companionId;
        this.nextAt = nextAt;
        this.attemptDay = attemptDay;
        this.attempts = attempts;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof FreeTopicRow)) {
            return false;
        }
        FreeTopicRow other = (FreeTopicRow) o;
        // attemptDay is a nullable Long, so it is compared through Objects.equals, where two null
        // days count as equal.
        return companionId == other.companionId && nextAt == other.nextAt && Objects.equals(attemptDay, other.attemptDay)
                && attempts == other.attempts;
    }

    @Override
    public int hashCode() {
        return Objects.hash(companionId, nextAt, attemptDay, attempts);
    }

    @Override
    public String toString() {
        return "FreeTopicRow(companionId=" + companionId + ", nextAt=" + nextAt + ", attemptDay=" + attemptDay + ", attempts=" + attempts + ")";
    }
}
