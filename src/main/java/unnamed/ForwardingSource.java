/*
 * Wraps a DataSource and forwards timeout, close and read to it, so subclasses override only the
 * calls they change; toString shows the subclass name around the delegate.
 */
package unnamed;

public abstract class ForwardingSource implements DataSource {
    public final DataSource delegate;

    public ForwardingSource(DataSource dataSource) {
        // A null delegate fails here with NullPointerException rather than on first use.
        dataSource.getClass();
        this.delegate = dataSource;
    }

    @Override
    public final Timeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public void close() {
        try {
            this.delegate.close();
        } catch (Throwable th) {
            // sneakyThrow rethrows the original throwable unchanged, checked or not, so the outer
            // throw is never reached.
            throw sneakyThrow(th);
        }
    }

    @Override
    public long read(long j, DataBuffer dataBuffer) {
        dataBuffer.getClass();
        return this.delegate.read(j, dataBuffer);
    }

    public final String toString() {
        return getClass().getSimpleName() + '(' + this.delegate + ')';
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
