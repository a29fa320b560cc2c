/*
 * Builds hex lookup tables when the class loads: one turns a byte into its two lower-case hex
 * characters, and one turns a character code into its digit value.
 */
package unnamed;

/* ------------------------------------------------------------------ */
/* Hex conversion tables                                              */
/* ------------------------------------------------------------------ */
public abstract class HexTables {
    // For each byte: the high hex char in bits 8..15, the low hex char in bits 0..7 (lower case).
    public static final int[] hexPairChars;
    // For each char code: its hex digit value, or -1 if it is not a hex digit.
    public static final long[] hexDigitValues;
    static {
        String lower = "0123456789abcdef";
        int[] lowerTable = new int[256];
        for (int segment = 0; segment < 256; segment++) {
            // The high nibble picks the first character and the low nibble the second; for 0xAB,
            // index 10 gives 'a' shifted into bits 8..15 and index 11 gives 'b' in bits 0..7.
            lowerTable[segment] = (lower.charAt(segment >> 4) << 8) | lower.charAt(segment & 0xF);
        }
        hexPairChars = lowerTable;

        String upper = "0123456789ABCDEF";
        int[] upperTable = new int[256];
        for (int segment2 = 0; segment2 < 256; segment2++) {
            upperTable[segment2] = (upper.charAt(segment2 >> 4) << 8) | upper.charAt(segment2 & 0xF);
        }

        int[] longs = new int[256];
        for (int segment3 = 0; segment3 < 256; segment3++) {
            longs[segment3] = -1;
        }
        int i1 = 0;
        int j1 = 0;
        while (i1 < "0123456789abcdef".length()) {
            longs["0123456789abcdef".charAt(i1)] = j1;
            i1++;
            j1++;
        }
        int k1 = 0;
        int l1 = 0;
        while (k1 < "0123456789ABCDEF".length()) {
            longs["0123456789ABCDEF".charAt(k1)] = l1;
            k1++;
            l1++;
        }

        int segL = 0;
        long[] segLValues = new long[256];
        // Entries start at -1, so any code that is not a hex digit reads as -1; the table covers
        // only codes 0..255, so it must not be indexed with a wider char.
        for (int i2 = 0; i2 < 256; i2++) {
            segLValues[i2] = -1L;
        }
        int j2 = 0;
        int k2 = 0;
        while (j2 < "0123456789abcdef".length()) {
            segLValues["0123456789abcdef".charAt(j2)] = k2;
            j2++;
            k2++;
        }
        int i3 = 0;
        // The upper-case pass maps 'A'..'F' to 10..15 next to the lower-case 'a'..'f', so both
        // cases look up the same values.
        while (segL < "0123456789ABCDEF".length()) {
            segLValues["0123456789ABCDEF".charAt(segL)] = i3;
            segL++;
            i3++;
        }
        hexDigitValues = segLValues;
    }
}
