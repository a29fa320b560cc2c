/*
 * Immutable value that pairs an owner object with a long key; equality, hashing and text form all
 * come from both fields, so instances can act as keys in hash-based collections.
 */
package unnamed;

public final class BackHandlerInfo extends UiHelpers2 {
    public final Object owner;

    public final long compositeKey;

    public BackHandlerInfo(long compositeKey, Object owner) {
        this.owner = owner;
        this.compositeKey = compositeKey;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof BackHandlerInfo) {
            BackHandlerInfo backHandlerEntry = (BackHandlerInfo) other;
            // Equal only when the owners are equal by equals and the keys match; owner must be
            // non-null, since equals and hashCode both call methods on it.
            return this.owner.equals(backHandlerEntry.owner) && this.compositeKey == backHandlerEntry.compositeKey;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = this.owner.hashCode();
        // Uses the usual 31 multiplier: for an owner hash of 2 and a key of 5, the result is 2*31
        // + 5 = 67.
        return Long.hashCode(this.compositeKey) + (result * 31);
    }

    @Override
    public final String toString() {
        return "BackHandlerInfo(owner=" + this.owner + ", compositeKey=" + this.compositeKey + ")";
    }
}
