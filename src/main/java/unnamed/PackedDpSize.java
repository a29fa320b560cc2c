/*
 * Stores a size as one long holding two float bit patterns, 32 bits each. toString prints the
 * parts joined by " x ", or "DpSize.Unspecified" for one reserved value.
 */
package unnamed;

public final class PackedDpSize {
    public static float unpackWidth(long packedValue) {
        long lower32Bits = packedValue & 0xFFFFFFFFL;
        return Float.intBitsToFloat((int) lower32Bits);
    }

    public static float unpackHeight(long packedValue) {
        // The arithmetic shift brings the upper 32 bits down, and the int cast keeps them as raw
        // float bits.
        return Float.intBitsToFloat((int) (packedValue >> 32L));
    }

    public final long packed;

    public PackedDpSize(long packedValue) {
        this.packed = packedValue;
    }

    public String toString() {
        long packed = this.packed;
        // The upper half from unpackHeight is printed before the lower half from unpackWidth.
        if (packed != 9205357640488583168L) {
            return InlineHelpers.concat(uw0.c(unpackHeight(packed)), " x ", uw0.c(unpackWidth(packed)));
        }
        return "DpSize.Unspecified";
    }

    public boolean equals(Object other) {
        if (other instanceof PackedDpSize) {
            long packed = ((PackedDpSize) other).packed;
            // Equality compares raw bits, so 0.0 and -0.0 in the same half make two sizes unequal.
            return this.packed == packed;
        }
        return false;
    }

    public int hashCode() {
        return Long.hashCode(packed);
    }
}
