/*
 * Abstract base holding an entry's UUID, its EntryType, and an insertion-ordered LinkedHashSet of
 * members, all set at construction.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.UUID;

public abstract class IdentifiedEntry {
    public final UUID uuid;
    public final EntryType type;
    public final LinkedHashSet members;

    public IdentifiedEntry(UUID uuid, EntryType entryType, LinkedHashSet linkedHashSet) {
        this.uuid = uuid;
        this.type = entryType;
        this.members = linkedHashSet;
    }
}
