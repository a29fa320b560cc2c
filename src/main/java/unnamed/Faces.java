/*
 * Pairs two Face values, me and ai, with field-by-field equality. hashCode is me's hash times 31
 * plus ai's, which keeps it consistent with equals. Both methods call into each field, so each
 * field must be non-null.
 */
package unnamed;

public final class Faces {
    public final Face me;
    public final Face ai;

    public Faces(Face me, Face ai) {
        this.me = me;
        this.ai = ai;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Faces) {
                Faces other = (Faces) obj;
                if (!this.me.equals(other.me) || !this.ai.equals(other.ai)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.me.hashCode() * 31;
        return this.ai.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "Faces(me=" + this.me + ", ai=" + this.ai + ")";
    }
}
