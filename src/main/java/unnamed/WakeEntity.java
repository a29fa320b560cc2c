/*
 * An immutable value holding five final fields. equals, hashCode and toString all read the same
 * five fields, so two rows match only when id, companionId, at, outcome and detail all agree, with
 * a null outcome or detail equal only to another null.
 */
package unnamed;

import java.util.Objects;

/** A row of the wakes table: when a companion woke up and what came of it. */
public final class WakeEntity {
    public final long id;
    public final long companionId;
    public final long at;
    public final String outcome;
    public final String detail;

    public WakeEntity(long id, long companionId, long at, String outcome, String detail) {
        this.id = id;
        this.companionId = companionId;
        this.at = at;
        this.outcome = outcome;
        this.detail = detail;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (!(o instanceof WakeEntity)) {
            return false;
        }
        WakeEntity other = (WakeEntity) o;
        return id == other.id && companionId == other.companionId && at == other.at
                && Objects.equals(outcome, other.outcome) && Objects.equals(detail, other.detail);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal rows always share a hash code.
        return Objects.hash(id, companionId, at, outcome, detail);
    }

    @Override
    public String toString() {
        return "WakeEntity(id=" + id + ", companionId=" + companionId + ", at=" + at + ", outcome=" + outcome + ", detail=" + detail + ")";
    }
}
