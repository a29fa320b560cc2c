/*
 * Letter state identified only by a long id. Two instances are equal exactly when their ids match.
 */
package unnamed;

public final class LetterId implements LetterState {
    public final long id;

    public LetterId(long id) {
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LetterId)) {
            return false;
        }
        return this.id == ((LetterId) other).id;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.id);
    }

    @Override
    public final String toString() {
        // This renders the id between "Letter(id=" and ")" through ChangedBits.j.
        return ChangedBits.j(this.id, "Letter(id=", ")");
    }
}
