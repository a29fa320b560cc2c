/*
 * Key wrapping a non-null string. Equality needs the exact same class and an equal value.
 */
package unnamed;

public final class TextKey {
    public final String value;

    public TextKey(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Uses getClass, not instanceof, so a subclass instance is never equal to a TextKey.
        if (other != null && TextKey.class == other.getClass()) {
            return this.value.equals(((TextKey) other).value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash mixes the value's hash, a fixed constant and false. rx3.Short's hash is added
        // on the next line.
        int hash = TextUtils2.hashCombineBoolean((this.value.hashCode() * 31 + 836828) * 31, 31, false);
        return rx3.Short.hashCode() + hash;
    }
}
