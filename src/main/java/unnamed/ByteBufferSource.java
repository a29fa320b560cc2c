/*
 * Serves a byte buffer as a data source. Each read hands the sink at most byteCount bytes by
 * narrowing the slice's limit before writing.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferSource implements DataSource {
    public final ByteBuffer buffer;
    public final int size;

    public ByteBufferSource(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer.slice();
        this.size = this.buffer.capacity();
    }

    @Override
    public final void close() {
    }

    @Override
    public final Timeout timeout() {
        return Timeout.d;
    }

    @Override
    public final long read(long byteCount, SinkBuffer sink) {
        ByteBuffer byteBuffer = this.buffer;
        // Once the position reaches the slice's capacity, the source reports the end with -1.
        if (byteBuffer.position() == this.size) {
            return -1L;
        }
        // For example, with size 10, position 4 and byteCount 100, the limit becomes 10.
        int i = (int) (byteBuffer.position() + Math.min(byteCount, (long) (this.size - byteBuffer.position())));
        int i2 = this.size;
        if (i > i2) {
            i = i2;
        }
        ((Buffer) byteBuffer).limit(i);
        return sink.write(byteBuffer);
    }
}
