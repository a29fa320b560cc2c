/*
 * Immutable pair of a string and a ConversationFlow with value equality, so it can serve as a map
 * key or set element.
 */
package unnamed;

public final class MatchGroup {

    public final String def;
    public final ConversationFlow group;

    public MatchGroup(String def, ConversationFlow group) {
        this.def = def;
        this.group = group;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance is equal to itself without comparing fields.
        if (this != other) {
            if (other instanceof MatchGroup) {
                MatchGroup matchGroup = (MatchGroup) other;
                // def must be non-null, since equals is called on it.
                return this.def.equals(matchGroup.def) && this.group.equals(matchGroup.group);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The def hash is multiplied by 31 and the group hash is added: hashes 1 and 2 give 33.
        return (this.def.hashCode() * 31) + this.group.hashCode();
    }

    @Override
    public final String toString() {
        return "MatchGroup(value=" + this.def + ", range=" + this.group + ")";
    }
}
