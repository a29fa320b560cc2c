/*
 * Wraps an int whose 32 bits are read as an unsigned value for ordering and printing. Equality and
 * hashing use the raw bits.
 */
package unnamed;

public final class UnsignedInt implements Comparable {
   public final int value;

   public UnsignedInt(int value) {
      this.value = value;
   }

   // Flipping the sign bit makes a signed comparison order the values as unsigned.
   @Override
   public final int compareTo(Object other) {
      int otherValue = ((UnsignedInt) other).value;
      // For example, -1 (all bits set) becomes Integer.MAX_VALUE and 1 becomes Integer.MIN_VALUE +
      // 1, so -1 sorts above 1.
      return ComposeUtils.compare(this.value ^ Integer.MIN_VALUE, otherValue ^ Integer.MIN_VALUE);
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof UnsignedInt && this.value == ((UnsignedInt) other).value;
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.value);
   }

   @Override
   public final String toString() {
      // Masking with 0xffffffffL after widening drops the sign extension, so -1 prints as
      // 4294967295.
      return String.valueOf(this.value & 0xffffffffL);
   }
}
