/*
 * Composite key of an Integer and an arbitrary object, with value equality and a hash that treats
 * enum values by ordinal.
 */
package unnamed;

public final class JoinedKey {
    public final Integer left;
    public final Object right;

    public JoinedKey(Integer left, Object right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof JoinedKey) {
                JoinedKey that = (JoinedKey) other;
                // Left must be non-null, since equals and hashCode both dereference it; right may
                // be null and is compared through ObjectUtils.areEqual.
                if (this.left.equals(that.left) && ObjectUtils.areEqual(this.right, that.right)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.left.hashCode() * 31;
        int rightHash;

        Object obj = this.right;
        // An enum hashes by its ordinal, so the hash does not depend on identity; for example left
        // 3 and an enum of ordinal 2 give 3*31+2 = 95, and a null right adds 0.
        if (obj instanceof Enum) {
            rightHash = ((Enum) obj).ordinal();
        } else {
            rightHash = obj != null ? obj.hashCode() : 0;
        }

        return result + rightHash;
    }

    @Override
    public final String toString() {
        return "JoinedKey(left=" + this.left + ", right=" + this.right + ")";
    }
}
