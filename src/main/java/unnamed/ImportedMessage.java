/*
 * Immutable record of one imported chat message, holding role, text content and a long timestamp,
 * with equals, hashCode and toString built over all three fields.
 */
package unnamed;

public final class ImportedMessage {

    public final String role;

    public final String content;

    public final long at;

    /**
     * The timestamp comes first in the parameter list though it is stored last, so callers pass
     * (at, role, content).
     */
    public ImportedMessage(long j, String str, String str2) {
        this.role = str;
        this.content = str2;
        this.at = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ImportedMessage) && this.role.equals(((ImportedMessage) obj).role) && Checks.areEqual(this.content, ((ImportedMessage) obj).content) && this.at == ((ImportedMessage) obj).at;
    }

    @Override
    public final int hashCode() {
        // Mixes role then content and adds the timestamp's hash, covering the same three fields
        // equals compares.
        return Long.hashCode(this.at) + TextUtils2.mixHash(this.role.hashCode() * 31, 31, this.content);
    }

    @Override
    public final String toString() {
        StringBuilder sb = ChangedBits.startBuilder("ImportedMessage(role=", this.role, ", content=", this.content, ", at=");
        return ChangedBits.finish(this.at, ")", sb);
    }
}
