/*
 * Immutable record of a sample's id, timestamp, body and role, with equals, hashCode and toString
 * covering all four fields.
 */
package unnamed;

public final class Sample {
    public final long sampleId;
    public final long timestampMillis;
    public final String body;
    public final String role;

    public Sample(long sampleId, long timestampMillis, String body, String role) {
        this.sampleId = sampleId;
        this.timestampMillis = timestampMillis;
        this.body = body;
        this.role = role;
    }

    @Override
    public final String toString() {
        // Produces text such as Sample(id=1, at=1000, body=hi, role=user).
        return DataClassHelpers.startBuilder(this.sampleId, "Sample(id=", ", at=").append(this.timestampMillis).append(", body=").append(this.body).append(", role=").append(this.role)
                .append(")").toString();
    }

    @Override
    public final int hashCode() {
        // Chains the fields in declaration order with multiplier 31. role.hashCode() is called
        // directly, so role must not be null when hashing.
        int result = Long.hashCode(this.sampleId) * 31;
        int combined = DataClassHelpers.hashString(DataClassHelpers.hashLong(this.timestampMillis, result, 31), 31, this.body);
        return this.role.hashCode() + combined;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Sample)) {
            return false;
        }
        Sample sample = (Sample) other;
        if (this.sampleId != sample.sampleId) {
            return false;
        }
        if (this.timestampMillis != sample.timestampMillis) {
            return false;
        }
        // Ids and timestamps are compared by value; body and role go through
        // ComposeUtils.areEqual.
        if (!ComposeUtils.areEqual(this.body, sample.body)) {
            return false;
        }
        if (!ComposeUtils.areEqual(this.role, sample.role)) {
            return false;
        }
        return true;
    }
}
