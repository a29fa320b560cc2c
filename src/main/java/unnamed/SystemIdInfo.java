/*
 * Value record that ties a work spec id string to a generation and a system id. Equality, hashing
 * and the text form all use the three fields.
 */
package unnamed;

public final class SystemIdInfo {
    public final int generation;
    public final int systemId;
    public final String workSpecId;

    public SystemIdInfo(int generation, int systemId, String workSpecId) {
        // getClass() rejects a null workSpecId with NullPointerException before any field is set.
        workSpecId.getClass();
        this.workSpecId = workSpecId;
        this.generation = generation;
        this.systemId = systemId;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SystemIdInfo)) {
            return false;
        }
        SystemIdInfo other = (SystemIdInfo) object;
        // The id string is compared first, then generation, then systemId, and all three must
        // match.
        if (!ObjectsUtil.equals(this.workSpecId, other.workSpecId)) {
            return false;
        }
        if (this.generation != other.generation) {
            return false;
        }
        return this.systemId == other.systemId;
    }

    @Override
    public final int hashCode() {
        // The hash starts from the id's hash times 31, folds in generation through
        // ChangedBits.combine, and adds the hash of systemId, so equal records hash equally.
        int hash = this.workSpecId.hashCode() * 31;
        int combined = ChangedBits.combine(this.generation, hash, 31);
        return Integer.hashCode(this.systemId) + combined;
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendAndBuild(new StringBuilder("SystemIdInfo(workSpecId=").append(this.workSpecId)
                .append(", generation=").append(this.generation).append(", systemId="), this.systemId, ")");
    }
}
