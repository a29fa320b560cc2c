/*
 * Wraps a packed long describing a text unit type; equality and hashing use the raw long, and
 * toString names the type.
 */
package unnamed;

public final class TextUnit2 {
    public final long packedValue;

    public TextUnit2(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final boolean equalsRaw(long j, long j2) {
        return j == j2;
    }

    /**
     * The whole long is compared, so only 0, 4294967296 (1 shl 32) and 8589934592 (2 shl 32) give
     * Unspecified, Sp and Em; every other value, including one with low bits set, gives Invalid.
     */
    public static String describe(long j) {
        if (equalsRaw(j, 0L)) {
            return "Unspecified";
        }
        if (equalsRaw(j, 4294967296L)) {
            return "Sp";
        }
        if (equalsRaw(j, 8589934592L)) {
            return "Em";
        }
        return "Invalid";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TextUnit2) {
            long other = ((TextUnit2) obj).packedValue;
            if (this.packedValue == other) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return describe(this.packedValue);
    }
}
