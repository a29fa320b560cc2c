package unnamed;

import java.util.Objects;

/** A row of the todos table; serialized as com.ixlavio.cleos.data.db.TodoEntity. */
public final class TodoEntity {
    public final long id;
    public final String title;
    public final String note;
    public final boolean done;
    public final Long dueDay;
    public final long createdAt;
    public final Long doneAt;

    public TodoEntity(long id, String title, String note, boolean done, Long dueDay, long createdAt, Long doneAt) {
        this.id = id;
        this.title = title;
        this.note = note;
        this.done = done;
        this.dueDay = dueDay;
        this.createdAt = createdAt;
        this.doneAt = doneAt;
    }

    /** The deserializer's constructor: bit n of mask is set when element n was read, else its default. */
    public TodoEntity(int mask, long id, String title, String note, boolean done, Long dueDay, long createdAt, Long doneAt) {
        // Only bits 1, 4, 8, 16 and 64 are tested; title and createdAt pass through as given. For
        // example, mask 3 keeps id and title, and gives note "", done false, and null for dueDay
        // and doneAt.
        this((mask & 1) != 0 ? id : 0L, title, (mask & 4) != 0 ? note : "", (mask & 8) != 0 && done,
                (mask & 16) != 0 ? dueDay : null, createdAt, (mask & 64) != 0 ? doneAt : null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TodoEntity)) {
            return false;
        }
        TodoEntity other = (TodoEntity) o;
        // title and note are dereferenced directly, so both must be non-null on this row.
        return id == other.id && title.equals(other.title) && note.equals(other.note) && done == other.done
                && Objects.equals(dueDay, other.dueDay) && createdAt == other.createdAt && Objects.equals(doneAt, other.doneAt);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, title, note, done, dueDay, createdAt, doneAt);
    }

    @Override
    public String toString() {
        return "TodoEntity(id=" + id + ", title=" + title + ", note=" + note + ", done=" + done + ", dueDay=" + dueDay
                + ", createdAt=" + createdAt + ", doneAt=" + doneAt + ")";
    }
}
