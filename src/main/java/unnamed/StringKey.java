/*
 * Wraps a non-null string; equality, hash and text all follow that string.
 */
package unnamed;

public final class StringKey {
    public final String value;

    public StringKey(String str) {
        // getClass() throws NullPointerException on null, which rejects it at construction.
        str.getClass();
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof StringKey) {
            return ComposeUtils.areEqual(this.value, ((StringKey) obj).value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
