/*
 * Wraps a packed long text size: the low 32 bits are a float value and bits 32 to 39 are a unit
 * type. describe turns it into text such as "12.0.sp" or "1.5.em", and equality and hashing use
 * only the packed long.
 */
package unnamed;

public final class TextSize {
   /**
    * Indexed by unit type: 0 is unspecified, 1 is sp and 2 is em, matching the raw values 0, 1<<32
    * and 2<<32 that describe compares against.
    */
   public static final TextUnit2[] unitConverters = {new TextUnit2(0L), new TextUnit2(4294967296L), new TextUnit2(8589934592L)};
   public static final long unspecified = ColorOps.pack(Float.NaN, 0L);
   public final long packedValue;

   public TextSize(long packedValue) {
      this.packedValue = packedValue;
   }

   public static final boolean isEqual(long packed, long other) {
      return packed == other;
   }

   // The unit type is stored in bits 32..39 of the packed value.
   public static final long getConverter(long packed) {
      // Masks out the type byte and shifts it down; any packed value with bits 32 to 39 equal to 1
      // gives index 1, whose converter is 4294967296L.
      return unitConverters[(int)((packed & 0xff00000000L) >>> 32)].packedValue;
   }

   public static final float getFloatValue(long packed) {
      // The low 32 bits are reinterpreted as IEEE float bits, not converted as a number.
      return Float.intBitsToFloat((int)(packed & 0xffffffffL));
   }

   public static String describe(long packed) {
      long type = getConverter(packed);
      if (TextUnit2.equalsRaw(type, 0L)) {
         return "Unspecified";
      } else if (TextUnit2.equalsRaw(type, 4294967296L)) {
         return getFloatValue(packed) + ".sp";
      } else {
         return TextUnit2.equalsRaw(type, 8589934592L) ? getFloatValue(packed) + ".em" : "Invalid";
      }
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof TextSize && packedValue == ((TextSize)other).packedValue;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(packedValue);
   }

   @Override
   public final String toString() {
      return describe(packedValue);
   }
}
