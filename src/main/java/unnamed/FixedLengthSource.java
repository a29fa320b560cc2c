/*
 * Wraps a Source so that exactly byteCount bytes are read from it, counting across calls in
 * bytesRead. read caps each request to what remains and throws when the delegate ends early or
 * delivers more than byteCount. In strict mode it returns -1 once the count is reached, without
 * calling the delegate. With eofAllowed it asks for one extra byte instead, so an overrun shows
 * up.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;

public final class FixedLengthSource extends ForwardingSource {
    public long bytesRead;
    public final long byteCount;
    public final boolean eofAllowed;

    public FixedLengthSource(Source delegate, long byteCount, boolean eofAllowed) {
        super(delegate);
        this.byteCount = byteCount;
        this.eofAllowed = eofAllowed;
        // A negative length is rejected before any read can happen.
        if (byteCount < 0) {
            ColorTransferFunction.throwIllegalArgument(TextUtils2.concatLongString(byteCount, "byteCount < 0: "));
            throw null;
        }
    }

    @Override
    public final long read(long limit, Buffer sink) {
        try {
            sink.getClass();
            long remainingBytes = this.byteCount - this.bytesRead;
            // Once bytesRead has passed byteCount, every later read fails here.
            if (remainingBytes < 0) {
                throw new IOException(TextUtils2.buildLongStrings(this.byteCount, "expected ", " bytes but got ").append(this.bytesRead).toString());
            }
            if (this.eofAllowed) {
                // Example: with byteCount 10 and bytesRead 8, a request for 8192 becomes 3, so a
                // delegate that still has data exposes the overrun.
                long allowedRead = remainingBytes + 1;
                if (limit > allowedRead) {
                    limit = allowedRead;
                }
            } else {
                if (remainingBytes == 0) {
                    return -1L;
                }
                if (limit > remainingBytes) {
                    limit = remainingBytes;
                }
            }
            long bytesReadNow = delegate.read(limit, sink);
            if (bytesReadNow == -1) {
                // A delegate that ends exactly at the expected length is a normal end of stream;
                // any earlier end is an EOFException.
                if (remainingBytes == 0) {
                    return -1L;
                }
                throw new EOFException(TextUtils2.buildLongStrings(this.byteCount, "expected ", " bytes but got ").append(this.bytesRead).toString());
            }
            this.bytesRead += bytesReadNow;
            long excess = this.bytesRead - this.byteCount;
            // Receiving more bytes than promised is an IOException naming the expected and actual
            // counts.
            if (excess > 0) {
                long truncationOffset = sink.size - excess;
                Buffer overflow = new Buffer();
                overflow.writeAll(sink);
                sink.copyTo(truncationOffset, overflow);
                overflow.clear();

                throw new IOException(TextUtils2.buildLongStrings(this.byteCount, "expected ", " bytes but got ").append(this.bytesRead).toString());
            }
            return bytesReadNow;
        } catch (Throwable thrown) {
            // sneakyThrow lets the checked IOException and EOFException escape read, which
            // declares no exceptions. The throw keyword only meets Java's rule that every path
            // ends, since sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable is rethrown as is, without
        // wrapping.
        throw (T) thrown;
    }
}
