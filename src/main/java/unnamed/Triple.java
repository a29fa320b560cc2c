/*
 * An immutable, serializable holder for three values of any type, with value-based equality, a
 * matching hash and a parenthesised text form.
 */
package unnamed;

import java.io.Serializable;

public final class Triple implements Serializable {
    public final Object first;
    public final Object second;
    public final Object third;

    public Triple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Triple)) {
            return false;
        }
        Triple that = (Triple) other;
        return ComposeUtils.areEqual(this.first, that.first)
                && ComposeUtils.areEqual(this.second, that.second)
                && ComposeUtils.areEqual(this.third, that.third);
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 scheme with null counted as 0, giving (h1 * 31 + h2) * 31
        // + h3. For example, component hashes 1, 2 and 3 give (31 + 2) * 31 + 3 = 1026.
        int result = (this.first == null ? 0 : this.first.hashCode()) * 31;
        result = (result + (this.second == null ? 0 : this.second.hashCode())) * 31;
        result += (this.third == null ? 0 : this.third.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // Prints as (a, b, c), and string concatenation shows a null component as null.
        return "(" + this.first + ", " + this.second + ", " + this.third + ")";
    }
}
