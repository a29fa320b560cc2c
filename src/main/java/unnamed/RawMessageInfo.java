/*
 * Holds a default instance, an encoded info string and its object array, and decodes an int of
 * flags from the leading chars of that string.
 */
package unnamed;

public final class RawMessageInfo {
    public final FieldType defaultInstance;
    public final String encodedInfo;
    public final Object[] objects;
    public final int flags;

    public RawMessageInfo(MessageDescriptor messageDescriptor, String str, Object[] objArr) {
        this.defaultInstance = messageDescriptor;
        this.encodedInfo = str;
        this.objects = objArr;
        // The flags are packed into the leading chars: chars at or above 0xD800 carry 13 bits each and continue the value.
        int first = str.charAt(0);
        if (first < 55296) {
            this.flags = first;
            return;
        }
        // Example: a first char of 0xD801 gives 0x1801, and a following char of 5 ends the loop
        // with flags = (5 << 13) | 0x1801 = 47105.
        int value = first & '\u1fff';
        int shift = 13;
        int position = 1;
        while (true) {
            int nextPosition = position + 1;
            int next = str.charAt(position);
            if (next < 55296) {
                this.flags = (next << shift) | value;
                return;
            } else {
                value |= (next & 8191) << shift;
                shift += 13;
                position = nextPosition;
            }
        }
    }

    /**
     * Bit 1 takes precedence and yields 1. Otherwise bit 4 yields 3, and anything else yields 2.
     */
    public final int getSyntax() {
        int i = this.flags;
        if ((i & 1) != 0) {
            return 1;
        }
        return (i & 4) == 4 ? 3 : 2;
    }
}
