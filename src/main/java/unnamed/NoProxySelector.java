/*
 * A ProxySelector that routes every non-null URI directly, with no proxy. Its single shared
 * instance is held in a static field.
 */
package unnamed;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

public final class NoProxySelector extends ProxySelector {
    public static final NoProxySelector instance = new NoProxySelector();

    /**
     * Connection failures are ignored, because there is no proxy to mark as failed.
     */
    @Override
    public final void connectFailed(URI uri, SocketAddress socketAddress, IOException iOException) {
    }

    @Override
    public final List select(URI uri) {
        if (uri != null) {
            // The answer is a one-element list holding Proxy.NO_PROXY.
            return ContextRunner.listOf(Proxy.NO_PROXY);
        }
        ColorTransferFunction.throwIllegalArgumentMessage("uri must not be null");
        return null;
    }
}
