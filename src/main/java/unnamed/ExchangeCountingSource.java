/*
 * Wraps a body source so that each read counts bytes against an expected length. The owning
 * Exchange is finished at most once: on end of stream, on close, on a read failure, or as soon as
 * the codec reports the response ready. complete guards that single report with errorReported, and
 * every read or close failure passes through it before being rethrown. A zero expected length
 * completes inside the constructor, before any read.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

public final class ExchangeCountingSource extends ForwardingSource {
    public long bytesRead;
    public final Exchange exchange;
    /**
     * A value of -1 means the length is unknown and turns off the overflow check in read.
     */
    public final long expectedLength;
    public boolean awaitingFirstByte;
    public boolean errorReported;
    public final boolean streaming;
    public boolean isClosed;

    public ExchangeCountingSource(Exchange exchange, Source delegate, long expectedLength, boolean streaming) {
        // Throws NullPointerException for a null delegate before anything is stored.
        delegate.getClass();
        this.exchange = exchange;
        super(delegate);
        this.expectedLength = expectedLength;
        this.streaming = streaming;
        this.awaitingFirstByte = true;
        if (expectedLength == 0L) {
            this.complete(null);
        }
    }

    /**
     * Only the first call reaches finishExchange; later calls return cause unchanged, so a close
     * after end of stream cannot finish the exchange a second time.
     */
    public final IOException complete(IOException cause) {
        if (this.errorReported) {
            return cause;
        }
        this.errorReported = true;
        if (cause == null && this.awaitingFirstByte) {
            this.awaitingFirstByte = false;
            ((HttpCallSession) this.exchange.session).listener.getClass();
        }
        return Exchange.finishExchange(this.exchange, this.streaming, cause, 8);
    }

    @Override
    public final void close() {
        try {
            if (this.isClosed) {
                return;
            }
            // Set before the delegate is closed, so a failing close is not retried and any later
            // read fails the closed check.
            this.isClosed = true;
            try {
                if (false) {
                    throw (IOException) null;
                }
                super.close();
                this.complete(null);
            } catch (IOException e) {
                IOException error = this.complete(e);
                error.getClass();
                throw error;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final long read(long byteCount, Buffer sink) {
        try {
            sink.getClass();
            if (!this.isClosed) {
                try {
                    long bytesRead = delegate.read(byteCount, sink);
                    if (this.awaitingFirstByte) {
                        this.awaitingFirstByte = false;
                        ((HttpCallSession) this.exchange.session).listener.getClass();
                    }
                    if (bytesRead == -1L) {
                        this.complete(null);
                        return -1L;
                    }
                    long bytesRead2 = this.bytesRead + bytesRead;
                    long expectedLength = this.expectedLength;
                    // Example: expected 100 with 90 already counted and 20 more returned gives
                    // 110, so a ProtocolException is thrown. Being an IOException, it is caught
                    // below and reported through complete.
                    if (expectedLength != -1L && bytesRead2 > expectedLength) {
                        throw new ProtocolException("expected " + this.expectedLength + " bytes but received " + bytesRead2);
                    }
                    this.bytesRead = bytesRead2;
                    // Completes without waiting for -1 once the codec says the response is ready.
                    if (((HttpCodec) this.exchange.worker).isResponseReady()) {
                        this.complete(null);
                    }
                    return bytesRead;
                } catch (IOException e) {
                    IOException error = this.complete(e);
                    error.getClass();
                    throw error;
                }
            }
            ColorTransferFunction.illegalState("closed");
            return 0L;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
