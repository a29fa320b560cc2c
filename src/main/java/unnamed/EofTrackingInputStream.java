/*
 * Wraps an input stream and passes every read, skip and close straight to it. Only what available
 * reports changes: a fixed large count until some read returns -1, and 0 from then on.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class EofTrackingInputStream extends InputStream {
    public final InputStream source;
    public int remaining;

    public EofTrackingInputStream(InputStream source) {
        this.source = source;
        // 2^30, reported by available until end of stream is seen. Reads and skips never decrement
        // it; only a -1 result from a read sets it to 0.
        this.remaining = 1073741824;
    }

    @Override
    public final int available() {
        return remaining;
    }

    @Override
    public final void close() throws IOException {
        source.close();
    }

    @Override
    public final int read() throws IOException {
        int result = source.read();
        if (result == -1) remaining = 0; // EOF
        return result;
    }

    @Override
    public final long skip(long n) throws IOException {
        return source.skip(n);
    }

    @Override
    public final int read(byte[] b) throws IOException {
        int result = source.read(b);
        if (result == -1) remaining = 0; // EOF
        return result;
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        int result = source.read(b, off, len);
        if (result == -1) remaining = 0; // EOF
        return result;
    }
}
