/*
 * Gathers bytes in a growable array and, on build, wraps a copy cut down to the bytes actually
 * written.
 */
package unnamed;

import java.util.Arrays;

public final class ByteStringBuilder extends SerializerUtils {

    public byte[] buffer;
    /**
     * Only the first size bytes of buffer hold content; the rest is spare capacity.
     */
    public int size;

    @Override
    public final Object build() {
        byte[] bytes = Arrays.copyOf(this.buffer, this.size);
        return new ByteArrayWrapper(bytes);
    }

    @Override
    public final void ensureCapacity(int requiredCapacity) {
        byte[] current = this.buffer;
        if (current.length < requiredCapacity) {
            // The buffer doubles, or jumps straight to requiredCapacity when that is larger. For
            // example, length 8 needing 20 grows to 20, and needing 10 grows to 16.
            int length = current.length * 2;
            if (requiredCapacity >= length) {
                length = requiredCapacity;
            }
            this.buffer = Arrays.copyOf(current, length);
        }
    }

    @Override
    public final int size() {
        return this.size;
    }
}
